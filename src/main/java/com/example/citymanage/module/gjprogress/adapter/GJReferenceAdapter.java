/*
 * Shows LocalMedia entries either as a camera-only pick slot or as a Glide-loaded thumbnail with a
 * delete button; unlike the detail picture adapter, it never looks at the entry's picture type.
 */
package com.example.citymanage.module.gjprogress.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class GJReferenceAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public GJReferenceAdapter(List<LocalMedia> list) {
        super(R.layout.item_reference_gj, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // An item without a path is the camera picker slot rather than a picture
        if(TextUtils.isEmpty(item.getPath())){
            // setGone with false hides the view, so the slot shows only the pick layout.
            helper.setGone(R.id.tp_layout, false);
            helper.setGone(R.id.pick_layout, true);
            helper.addOnClickListener(R.id.pick_from_camera);

        }else{
            helper.setGone(R.id.tp_layout, true);
            helper.setGone(R.id.pick_layout, false);
            GlideArms.with(mContext).load(item.getPath()).placeholder(R.drawable.picture_load).into((ImageView) helper.getView(R.id.tp_iv));
            // Thumbnail taps and delete taps are both child clicks, so the owner's item-child
            // listener gets both and must branch on the view id.
            helper.addOnClickListener(R.id.tp_iv);
            helper.addOnClickListener(R.id.del_iv);
        }
    }
}
