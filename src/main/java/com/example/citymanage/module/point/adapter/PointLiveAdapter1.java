/*
 * Binds live-inspection items to rows of the point detail layout. Each row gets its name text, a
 * selection icon shown only while the item is selected, and a name color taken from the item's
 * score.
 */
package com.example.citymanage.module.point.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PointLiveEntity;

import java.util.List;

public class PointLiveAdapter1 extends BaseQuickAdapter<PointLiveEntity, BaseViewHolder> {
    public PointLiveAdapter1(List<PointLiveEntity> datas) {
        super(R.layout.item_point_datail, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointLiveEntity item) {
        helper.setText(R.id.tv_point_detail_name, item.getItemName())
                .setGone(R.id.iv_point_detail_select, item.isSelected());
        // Uses the same bands as the point list but with a lighter palette. A missing score or 0
        // gives white, exactly 100 gives lime, 90 to 99 gives yellow, and anything lower,
        // including negatives, gives red.
        if (item.getScroe() == null || item.getScroe() == 0) {
            helper.setTextColor(R.id.tv_point_detail_name, mContext.getResources().getColor(R.color.white));
        } else if (item.getScroe() == 100) {
            helper.setTextColor(R.id.tv_point_detail_name, mContext.getResources().getColor(R.color.lime));
        } else if (item.getScroe() >= 90) {
            helper.setTextColor(R.id.tv_point_detail_name, mContext.getResources().getColor(R.color.yellow));
        } else {
            helper.setTextColor(R.id.tv_point_detail_name, mContext.getResources().getColor(R.color.red));
        }
    }
}
