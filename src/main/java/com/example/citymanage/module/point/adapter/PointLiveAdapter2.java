/*
 * Binds the sub-items of a live-inspection entry into the same detail row layout. Each row also
 * shows a count label of images against the allowed file limit, and the name and count are colored
 * by a status string.
 */
package com.example.citymanage.module.point.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PointLiveEntity;

import java.util.List;

public class PointLiveAdapter2 extends BaseQuickAdapter<PointLiveEntity.SubsBean, BaseViewHolder> {
    public PointLiveAdapter2(List<PointLiveEntity.SubsBean> datas) {
        super(R.layout.item_point_datail, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointLiveEntity.SubsBean item) {
        // The count reads attached images over the limit, so 3 images with a limit of 5 shows
        // "3/5".
        helper.setText(R.id.tv_point_detail_name, item.getSubName())
                .setGone(R.id.iv_point_detail_select, item.isSelected())
                .setGone(R.id.tv_point_detail_count, true)
                .setText(R.id.tv_point_detail_count, item.getImgs().size() + "/" + item.getSubFileLimit());
        // With no status, only the name is set to white and the method returns early, so the
        // count's color is left unchanged.
        if (TextUtils.isEmpty(item.getStatus())) {
            helper.setTextColor(R.id.tv_point_detail_name, mContext.getResources().getColor(R.color.white));
            return;
        }
        // Status "0" paints both name and count white, "1" paints them red and "2" lime. Any other
        // non-empty value sets no color at all.
        switch (item.getStatus()) {
            case "0":
                helper.setTextColor(R.id.tv_point_detail_name, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_point_detail_count, mContext.getResources().getColor(R.color.white));
                break;
            case "1":
                helper.setTextColor(R.id.tv_point_detail_name, mContext.getResources().getColor(R.color.red))
                        .setTextColor(R.id.tv_point_detail_count, mContext.getResources().getColor(R.color.red));
                break;
            case "2":
                helper.setTextColor(R.id.tv_point_detail_name, mContext.getResources().getColor(R.color.lime))
                        .setTextColor(R.id.tv_point_detail_count, mContext.getResources().getColor(R.color.lime));
                break;
        }
    }
}
