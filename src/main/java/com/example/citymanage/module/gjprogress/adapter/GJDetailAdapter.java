/*
 * Shows LocalMedia entries either as an add-picture slot or as a thumbnail with a delete button.
 * All taps are registered as child clicks, so the owner's item-child listener receives them and
 * must branch on the view id.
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

public class GJDetailAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public static final String TYPE_All = "Type/CameraGallery";
    public static final String TYPE_Camera = "Type/Camera";
    public static final String TYPE_Gallery = "Type/Gallery";

    public GJDetailAdapter(List<LocalMedia> list) {
        super(R.layout.item_detail_picture, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // An item without a path is the picker slot rather than a picture
        if(TextUtils.isEmpty(item.getPath())){
            helper.setGone(R.id.tp_layout, false);
            helper.setGone(R.id.pick_layout, true);
            // setGone with false hides the view; a slot entry whose picture type is not TYPE_All
            // hides the gallery button, and a null picture type throws here.
            helper.setGone(R.id.pick_from_gallery, item.getPictureType().equals(TYPE_All) ? true : false);
            helper.addOnClickListener(R.id.pick_from_camera);
            helper.addOnClickListener(R.id.pick_from_gallery);

        }else{
            helper.setGone(R.id.tp_layout, true);
            helper.setGone(R.id.pick_layout, false);
            // Glide shows the placeholder drawable until the picture at the path has loaded.
            GlideArms.with(mContext).load(item.getPath()).placeholder(R.drawable.picture_load).into((ImageView) helper.getView(R.id.tp_iv));
            helper.addOnClickListener(R.id.tp_iv);
            helper.addOnClickListener(R.id.del_iv);
        }
    }
}
