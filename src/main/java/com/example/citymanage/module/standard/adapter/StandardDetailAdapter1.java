/*
 * Shows each ReferenceEntity's item name in a list row, with the text in a highlight color when
 * the entity is marked selected and white otherwise.
 */
package com.example.citymanage.module.standard.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ReferenceEntity;

import java.util.List;

public class StandardDetailAdapter1 extends BaseQuickAdapter<ReferenceEntity, BaseViewHolder> {
    public StandardDetailAdapter1(List<ReferenceEntity> list) {
        super(R.layout.item_standard_datail_refer, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferenceEntity item) {
        helper.setText(R.id.tv_standard_detail_name, item.getItemName());
        // The color is read from isSelected only when the row is bound, so after the selection
        // changes the row must be bound again (for example by notifying the adapter) to change
        // color.
        helper.setTextColor(R.id.tv_standard_detail_name, item.isSelected() ? Color.parseColor("#F6C827") : Color.parseColor("#FFFFFF"));
    }
}
