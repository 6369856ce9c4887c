/*
 * Shows a list of pictures. An item with an empty path is the add slot, and any other item is a
 * picture already chosen. Clicks on the pick buttons, the picture and its delete icon go to the
 * adapter's child-click listener.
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

public class GJDetailAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    /**
     * These picker modes are compared against an add slot's picture type, and TYPE_All is the only
     * one this class checks.
     */
    public static final String TYPE_Camera = "Type/Camera";
    public static final String TYPE_Gallery = "Type/Gallery";
    public static final String TYPE_All = "Type/CameraGallery";


    public GJDetailAdapter(List<LocalMedia> data) {
        super(R.layout.item_detail_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        if (TextUtils.isEmpty(item.getPath())) {
            helper.setGone(R.id.tp_layout, false);
            helper.setGone(R.id.pick_layout, true);
            // The gallery button shows only for TYPE_All, while the camera button is always
            // visible; getPictureType must be non-null for empty-path items.
            helper.setGone(R.id.pick_from_gallery, item.getPictureType().equals(TYPE_All));
            helper.addOnClickListener(R.id.pick_from_camera);
            helper.addOnClickListener(R.id.pick_from_gallery);
        } else {
            helper.setGone(R.id.tp_layout, true);
            helper.setGone(R.id.pick_layout, false);
            GlideArms.with(mContext).load(item.getPath()).placeholder(R.drawable.picture_load).into((ImageView) helper.getView(R.id.tp_iv));
            helper.addOnClickListener(R.id.tp_iv);
            helper.addOnClickListener(R.id.del_iv);
        }
    }
}
