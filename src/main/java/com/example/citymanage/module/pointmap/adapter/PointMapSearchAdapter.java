/*
 * Fills item_point_map_all rows from PointMapEntity items, showing the name, the address and an
 * icon chosen from the score. BaseQuickAdapter calls convert for each row as it is bound, passing
 * the item at that position.
 */
package com.example.citymanage.module.pointmap.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PointMapEntity;

import java.util.List;

public class PointMapSearchAdapter extends BaseQuickAdapter<PointMapEntity, BaseViewHolder> {
    public PointMapSearchAdapter(@Nullable List<PointMapEntity> data) {
        super(R.layout.item_point_map_all, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointMapEntity item) {

        // The checks run in order, so the exact values win before the range test. A score of 0
        // gives black and 100 gives green. Then 95 gives yellow, 89 gives red, and any score above
        // 100 also lands in yellow, since only >=90 is tested.
        if (item.getPointScore()==0) {
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.black_list_mp);
        }else if (item.getPointScore()==100) {
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.green_list_mp);
        }else if (item.getPointScore()>=90){
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.yellow_list_mp);
        }else {
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.red_list_mp);
        }

        // Name and address are written on every bind, so recycled rows never keep text from a
        // previous item.
        helper.setText(R.id.point_map_item_name,item.getPointName());
        helper.setText(R.id.point_map_item_address,item.getAddr());
    }
}
