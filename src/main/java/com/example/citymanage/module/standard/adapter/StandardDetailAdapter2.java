/*
 * Uses the same row layout as the first-level list but binds the sub-entries of a ReferenceEntity.
 * Each row shows the sub name, in the highlight color when selected and white otherwise.
 */
package com.example.citymanage.module.standard.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ReferenceEntity;

import java.util.List;

public class StandardDetailAdapter2 extends BaseQuickAdapter<ReferenceEntity.SubsBean, BaseViewHolder> {
    public StandardDetailAdapter2(List<ReferenceEntity.SubsBean> list) {
        super(R.layout.item_standard_datail_refer, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferenceEntity.SubsBean item) {
        helper.setText(R.id.tv_standard_detail_name, item.getSubName());
        // Selection comes from the SubsBean itself, so the highlight follows whichever entry was
        // marked, such as the first sub that StandardDetailModel marks when data loads.
        helper.setTextColor(R.id.tv_standard_detail_name, item.isSelected() ? Color.parseColor("#F6C827") : Color.parseColor("#FFFFFF"));
    }
}
