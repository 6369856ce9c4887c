/*
 * Renders PointMapEntity items into item_point_map_all rows with a score-based icon, the point
 * name and the address. It uses the same score thresholds as PointMapSearchAdapter, and the layout
 * is shared between the two.
 */
package com.example.citymanage.module.pointmap.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PointMapEntity;

import java.util.List;

public class PointMapSearchAllAdapter extends BaseQuickAdapter<PointMapEntity, BaseViewHolder> {
    public PointMapSearchAllAdapter(@Nullable List<PointMapEntity> data) {
        super(R.layout.item_point_map_all, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointMapEntity item) {

        // The order matters: 0 and 100 are matched exactly first. After that, anything at or above
        // 90 is yellow (for example 92, or 120), and everything else is red (for example 50 or a
        // negative score).
        if (item.getPointScore()==0) {
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.black_list_mp);
        }else if (item.getPointScore()==100) {
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.green_list_mp);
        }else if (item.getPointScore()>=90){
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.yellow_list_mp);
        }else {
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.red_list_mp);
        }

        // Text is set on each bind because BaseQuickAdapter reuses row views.
        helper.setText(R.id.point_map_item_name,item.getPointName());
        helper.setText(R.id.point_map_item_address,item.getAddr());
    }
}
