/*
 * Binds the reference-photo grid: an entry with a null path is the add tile, drawn with a camera
 * image and no delete button, while any other entry loads its file path with Glide and shows a
 * delete button. Image and delete taps go to the activity's item-child click listener, which tells
 * the two cases apart by the path.
 */
package com.example.citymanage.module.evaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ReferenceAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public ReferenceAdapter(List<LocalMedia> data) {
        super(R.layout.item_create_notice, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {

        // The image tap is registered for every entry, so the add tile and the photos share one
        // click id.
        helper.addOnClickListener(R.id.tp_iv);
        if (item.getPath() == null) {
            GlideArms.with(mContext)
                    .load(R.drawable.czw_xj)
                    .placeholder(R.drawable.picture_load)
                    .into((ImageView)helper.getView(R.id.tp_iv));

            helper.setGone(R.id.del_iv, false);


        } else {
                GlideArms.with(mContext)
                        .load(item.getPath())
                        .placeholder(R.drawable.picture_load)
                        .into((ImageView)helper.getView(R.id.tp_iv));

                // Only photo entries register the delete tap, matching the delete button being
                // shown only for them.
                helper.addOnClickListener(R.id.del_iv);
                helper.setGone(R.id.del_iv, true);


        }
    }
}
