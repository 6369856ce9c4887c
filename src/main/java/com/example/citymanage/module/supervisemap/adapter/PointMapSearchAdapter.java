/*
 * Binds supervision points into rows of the item_point_map_all layout, each showing a
 * state-coloured icon, the point's name and its address. Its code matches PointMapSearchAllAdapter
 * line for line.
 */
package com.example.citymanage.module.supervisemap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;

import java.util.List;

public class PointMapSearchAdapter extends BaseQuickAdapter<SuperviseMapEntity, BaseViewHolder> {
    public PointMapSearchAdapter(List<SuperviseMapEntity> data) {
        super(R.layout.item_point_map_all, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseMapEntity item) {
        // State 0 gives the red icon and 1 the green one. Any other value, such as 2 or -1, falls
        // to black, so every bind sets an icon and a recycled row never keeps its old one.
        if(item.getState() == 0){
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.red_list_mp);
        }else if(item.getState() == 1){
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.green_list_mp);
        }else {
            helper.setImageResource(R.id.point_map_item_icon, R.drawable.black_list_mp);
        }
        // Name and address are set on every bind because the holder may have shown another point
        // before.
        helper.setText(R.id.point_map_item_name,item.getPointName());
        helper.setText(R.id.point_map_item_address,item.getPointAddr());

    }
}
