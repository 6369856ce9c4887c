/*
 * Shows each gather category's name in the left column, in yellow when selected and white
 * otherwise; changing isSelected and rebinding moves the highlight.
 */
package com.example.citymanage.module.evaluation.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ReferenceEntity;

import java.util.List;

public class GatherDataLeftAdapter extends BaseQuickAdapter<ReferenceEntity, BaseViewHolder> {


    public GatherDataLeftAdapter(List<ReferenceEntity> data) {
        super(R.layout.item_gather_data_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferenceEntity item) {
        helper.setText(R.id.tv_gather_name,item.getItemName());
        helper.setTextColor(R.id.tv_gather_name,item.isSelected()?Color.parseColor("#F6C827"):Color.parseColor("#FFFFFF"));

    }
}
