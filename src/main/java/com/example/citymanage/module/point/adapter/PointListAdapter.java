/*
 * Binds a sectioned list of points, with both row kinds reusing the type list layouts. Header rows
 * show the section title in tv_index, and content rows show the point name colored by its score.
 */
package com.example.citymanage.module.point.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PointEntitySection;

import java.util.List;

public class PointListAdapter extends BaseSectionQuickAdapter<PointEntitySection, BaseViewHolder> {

    public PointListAdapter(List<PointEntitySection> list) {
        super(R.layout.item_type_view, R.layout.item_type_index, list);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PointEntitySection item) {
        helper.setText(R.id.tv_index, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointEntitySection item) {
        helper.setText(R.id.tv_point_name, item.t.getPointName());
        // A missing score and a zero score are both treated as unscored and shown black. Exactly
        // 100 is green, 90 to 99 yellow, and anything else red, so 95 is yellow and 89 red.
        // Testing for 100 before testing for 90 or more keeps a full score out of the yellow band.
        if (item.t.getPointScore() == null || item.t.getPointScore() == 0) {
            helper.setTextColor(R.id.tv_point_name, mContext.getResources().getColor(R.color.black));
        } else if (item.t.getPointScore() == 100) {
            helper.setTextColor(R.id.tv_point_name, mContext.getResources().getColor(R.color.green));
        } else if (item.t.getPointScore() >= 90) {
            helper.setTextColor(R.id.tv_point_name, mContext.getResources().getColor(R.color.yellow));
        } else {
            helper.setTextColor(R.id.tv_point_name, mContext.getResources().getColor(R.color.red));
        }
    }
}
