/*
 * Renders DeptStaEntity.DataBean rows in item_tasks_detail with type name, score and ranking,
 * gives rows alternating backgrounds by position, and reports taps on each row's root through the
 * adapter's child-click listener.
 */
package com.example.citymanage.module.gjtasks.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.DeptStaEntity;

import java.util.List;

public class TasksDetailAdapter extends BaseQuickAdapter<DeptStaEntity.DataBean, BaseViewHolder> {


    public TasksDetailAdapter(List<DeptStaEntity.DataBean> data) {
        super(R.layout.item_tasks_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptStaEntity.DataBean item) {
        if (item.getTypeName() != null) {
            helper.setText(R.id.tv_p1, item.getTypeName());
        }
        if (item.getScore() != null) {
            helper.setText(R.id.tv_p6, item.getScore());
        }
        // The ranking goes through String.valueOf so that setText receives text; a bare int would
        // be read as a string resource id.
        helper.setText(R.id.tv_p3, String.valueOf(item.getRanking()));

        // Odd adapter positions get the light grey color_f7f7f7 and even ones white. For example,
        // position 3 & 1 is 1, so grey, and position 4 & 1 is 0, so white.
        if ((helper.getAdapterPosition() & 1) == 1) {
            helper.setBackgroundColor(R.id.ll_root, mContext.getResources().getColor(R.color.color_f7f7f7));
        } else {
            helper.setBackgroundColor(R.id.ll_root, mContext.getResources().getColor(R.color.white));
        }
        // Makes the whole row a child-click target, so a listener set on the adapter receives taps
        // anywhere on it.
        helper.addOnClickListener(R.id.ll_root);
    }
}
