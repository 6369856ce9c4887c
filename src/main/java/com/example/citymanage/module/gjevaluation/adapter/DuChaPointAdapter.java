/*
 * Shows evaluation points in one of three layouts chosen by each item's type: types 0 and 1 show
 * the point name, and type 2 shows the user name.
 */
package com.example.citymanage.module.gjevaluation.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.EvaluationPointInfo;

import java.util.List;

public class DuChaPointAdapter extends BaseMultiItemQuickAdapter<EvaluationPointInfo, BaseViewHolder> {

    public DuChaPointAdapter(List<EvaluationPointInfo> data) {
        super(data);
        addItemType(0, R.layout.item_ducha_point0);
        addItemType(1, R.layout.item_ducha_point1);
        addItemType(2, R.layout.item_ducha_point2);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationPointInfo item) {
        // The base class takes the view type from the item's type, so this switch matches the
        // layout inflated for the row.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_point_name, item.getPointName());
                break;
            case 1:
                helper.setText(R.id.tv_point_name, item.getPointName());
                // The button is visible only when getShowButton() is 0, and its click is
                // registered even while it is hidden and goes to the adapter's child-click
                // listener.
                helper.setGone(R.id.tv_point_btn, item.getShowButton() == 0);
                helper.addOnClickListener(R.id.tv_point_btn);
                break;
            case 2:
                helper.setText(R.id.tv_point_name, item.getUserName());
                break;
            default:
                break;
        }
    }
}
