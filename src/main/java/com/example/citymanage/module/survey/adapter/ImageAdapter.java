/*
 * Shows a picture grid in which an item with an empty path is the "pick" slot, and any other item
 * shows its image through Glide with a placeholder. Clicks on the pick slot, the image and the
 * delete icon reach the adapter's child click listener.
 */
package com.example.citymanage.module.survey.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Decides whether the delete icon shows; nothing here calls notify, so a change only reaches
     * rows bound afterwards.
     */
    private boolean delAble =true;
    public ImageAdapter(List<LocalMedia> data) {
        super(R.layout.item_survey_picture, data);
    }

    public void setDelAble(boolean delAble) {
        this.delAble = delAble;
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {
        // A null or empty path shows the pick layout and hides the image layout.
        if (TextUtils.isEmpty(item.getPath())) {
            holder.setGone(R.id.tp_layout,false);
            holder.setGone(R.id.pick_layout,true);
            holder.addOnClickListener(R.id.pick_layout);
        }
        else {
            holder.setGone(R.id.tp_layout,true);
            holder.setGone(R.id.pick_layout,false);
            holder.setGone(R.id.del_iv,delAble);
            GlideArms.with(mContext).load(item.getPath()).placeholder(R.drawable.picture_load).into((ImageView) holder.getView(R.id.tp_iv));
            holder.addOnClickListener(R.id.tp_iv);
            holder.addOnClickListener(R.id.del_iv);
        }

    }
}
