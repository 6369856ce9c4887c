/*
 * Binds one statistics row per data bean into a ranked table: a label, then either pass, not-pass
 * and rate columns or a score column, then a rank. The first non-null of several name fields
 * becomes the label. Whether getNotPass is null decides which set of columns is visible. Rows
 * alternate background colour by position and report clicks on the root view to listeners
 * registered on the adapter.
 */
package com.example.citymanage.module.chart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.DeptStaEntity;

import java.util.List;

public class NewChartAdapter  extends BaseQuickAdapter<DeptStaEntity.DataBean, BaseViewHolder> {

    public NewChartAdapter(List<DeptStaEntity.DataBean> data) {
        super(R.layout.item_new_chart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptStaEntity.DataBean item) {

        // Labels are tried in order: point name, point type name, dept, type name, area name. If
        // all are null, tv_p1 keeps whatever text the reused view last held.
        if (item.getPointName() != null) {
            helper.setText(R.id.tv_p1, item.getPointName());
        }
        else if (item.getPointTypeName() != null) {
            helper.setText(R.id.tv_p1, item.getPointTypeName());
        }
        else if (item.getDept() != null) {
            helper.setText(R.id.tv_p1, item.getDept());
        }
        else if (item.getTypeName() != null) {
            helper.setText(R.id.tv_p1, item.getTypeName());
        }
        else if (item.getAreaName() != null) {
            helper.setText(R.id.tv_p1, item.getAreaName());
        }

        // In this helper the boolean means visible. A non-null notPass shows the pass, not-pass
        // and rate columns and hides the score column.
        if (item.getNotPass() != null) {
            helper.setGone(R.id.tv_p2, true)
                    .setText(R.id.tv_p2, item.getPass());
            helper.setGone(R.id.tv_p4, true)
                    .setText(R.id.tv_p4, item.getNotPass());
            helper.setGone(R.id.tv_p5, true)
                    .setText(R.id.tv_p5, item.getRate());
            helper.setGone(R.id.tv_p6, false);
        }
        else {
            // Without notPass the three pass columns are hidden and only the score column shows.
            helper.setGone(R.id.tv_p2, false);
            helper.setGone(R.id.tv_p4, false);
            helper.setGone(R.id.tv_p5, false);
            helper.setGone(R.id.tv_p6, true);
        }
        // The score text is set whenever it is present, even when its column is hidden.
        if (item.getScore() != null) {
            helper.setText(R.id.tv_p6, item.getScore());
        }

        // Wrapped in String.valueOf so the int ranking is shown as text rather than used as a
        // string resource id.
        helper.setText(R.id.tv_p3, String.valueOf(item.getRanking()));

        // Odd positions get light grey and even positions get white; for example, position 3 is
        // grey.
        if ((helper.getAdapterPosition() & 1) == 1)
            helper.setBackgroundColor(R.id.ll_root, mContext.getResources().getColor(R.color.color_f7f7f7));
        else
            helper.setBackgroundColor(R.id.ll_root, mContext.getResources().getColor(R.color.white));
        helper.addOnClickListener(R.id.ll_root);
    }
}
