/*
 * Fills the search-all list that the activity receives by injection, using the same row layout as
 * PointMapSearchAdapter. Each point gets an icon chosen by its state, plus its name and address.
 */
package com.example.citymanage.module.supervisemap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;

import java.util.List;

public class PointMapSearchAllAdapter extends BaseQuickAdapter<SuperviseMapEntity, BaseViewHolder> {
    public PointMapSearchAllAdapter(List<SuperviseMapEntity> data) {
        super(R.layout.item_point_map_all, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseMapEntity item) {
        // The three-way choice covers every state. For example, 0 is red, 1 is green, and 5 is
        // black, so no recycled icon survives a rebind.
        if(item.getState() == 0){
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.red_list_mp);
        }else if(item.getState() == 1){
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.green_list_mp);
        }else {
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.black_list_mp);
        }
        // Both texts are rewritten on each bind, since rows are reused while scrolling.
        helper.setText(R.id.point_map_item_name,item.getPointName());
        helper.setText(R.id.point_map_item_address,item.getPointAddr());

    }
}
