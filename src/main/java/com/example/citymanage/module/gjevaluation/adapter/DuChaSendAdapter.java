/*
 * Shows dispatch rows numbered from one, each with area, group and user names and a publish button
 * whose label and background follow the check state.
 */
package com.example.citymanage.module.gjevaluation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.DuChaSend;

import java.util.List;

public class DuChaSendAdapter extends BaseQuickAdapter<DuChaSend, BaseViewHolder> {

    public DuChaSendAdapter(List<DuChaSend> data) {
        super(R.layout.item_ducha_sure, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DuChaSend item) {
        // The row number is the adapter position plus one, so position 0 shows 1. A checkState of
        // 0 shows "已发布" and any other value shows "发布". The click on tv5 is registered in both
        // cases.
        helper.setText(R.id.tv1, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.tv2, item.getAreaName())
                .setText(R.id.tv3, item.getGroupName())
                .setText(R.id.tv4, item.getUserName())
                .setText(R.id.tv5, item.getCheckState() == 0 ? "已发布" : "发布")
                .setBackgroundRes(R.id.tv5, item.getCheckState() == 0 ? R.drawable.shape_60bd85_corner_13 : R.drawable.shape_2c83fa_corner_13)
                .addOnClickListener(R.id.tv5);
    }
}
