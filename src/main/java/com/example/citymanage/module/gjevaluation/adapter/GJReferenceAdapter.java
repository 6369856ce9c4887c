/*
 * Shows reference pictures. An empty-path item is the add slot, offering only a camera button, and
 * any other item shows its picture with a delete icon.
 */
package com.example.citymanage.module.gjevaluation.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class GJReferenceAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {


    public GJReferenceAdapter(List<LocalMedia> data) {
        super(R.layout.item_reference_gj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        if (TextUtils.isEmpty(item.getPath())) {
            helper.setGone(R.id.tp_layout, false);
            helper.setGone(R.id.pick_layout, true);
            helper.addOnClickListener(R.id.pick_from_camera);
        } else {
            helper.setGone(R.id.tp_layout, true);
            helper.setGone(R.id.pick_layout, false);
            // Glide shows a placeholder drawable while it loads the path. Clicks on the picture
            // and the delete icon, like clicks on the camera button, go to the adapter's
            // child-click listener.
            GlideArms.with(mContext).load(item.getPath()).placeholder(R.drawable.picture_load).into((ImageView) helper.getView(R.id.tp_iv));
            helper.addOnClickListener(R.id.tp_iv);
            helper.addOnClickListener(R.id.del_iv);
        }
    }
}
