/*
 * Renders a grid of sub-item files: each cell loads its file URL with Glide and shows a check or
 * cross icon based on the item's selected flag, but only when showSelect is set. Taps on the cell
 * and on the select area are reported to the adapter's item-child click listener.
 */
package com.example.citymanage.module.evaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<ReferenceEntity.SubsBean.SubFileUrlBean,
        BaseViewHolder> {


    public AlbumAdapter(List<ReferenceEntity.SubsBean.SubFileUrlBean
            > data) {
        super(R.layout.item_ablum, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferenceEntity.SubsBean.SubFileUrlBean item) {
        GlideArms.with(mContext)
                .load(item.getFileUrl())
                .placeholder(R.drawable.picture_load)
                .into((ImageView) helper.getView(R.id.iv_photo));
        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_select, R.drawable.ok);
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.ts);
        }
        if (item.isShowSelect()) {
            helper.setGone(R.id.iv_select, true);
        } else {
            helper.setGone(R.id.iv_select, false);
        }
        // A type ending in 1 shows the play overlay and one ending in 0 hides it; any other ending
        // leaves the recycled view's previous state.
        if (item.getType().endsWith("1")) {
            helper.setGone(R.id.iv_play, true);
        } else if (item.getType().endsWith("0")) {
            helper.setGone(R.id.iv_play, false);
        }
        helper.addOnClickListener(R.id.root_ll);
        helper.addOnClickListener(R.id.ll_select);
    }
}
