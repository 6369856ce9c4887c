/*
 * Binds each Area to an item_area_pick row, showing its name and the letter header set by
 * AreaPickDialog.updateData.
 */
package com.example.citymanage.weight

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.citymanage.R
import com.example.citymanage.module.survey.Area

class MyAreaPickAdapter(data: MutableList<Area>) :
    BaseQuickAdapter<Area, BaseViewHolder>(R.layout.item_area_pick, data) {

    override fun convert(helper: BaseViewHolder, item: Area) {
        helper.setText(R.id.area_pick_name, item.name)
        // The letter is empty for all but the first area of each letter group.
        helper.setText(R.id.area_pick_letter, item.letter)

    }

}
