/*
 * Shows each LocalMedia in an item_create_notice cell, with Glide loading its local path into
 * tp_iv and picture_load displayed until the image arrives. tp_iv and del_iv both report as child
 * clicks, so a single listener handles both and distinguishes them by the clicked view's id.
 */
package com.example.citymanage.module.notice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CreateNoticeTpAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public CreateNoticeTpAdapter(List<LocalMedia> data) {
        super(R.layout.item_create_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        GlideArms.with(mContext)
                .load(item.getPath())
                .placeholder(R.drawable.picture_load)
                .into((ImageView) helper.getView(R.id.tp_iv));
        helper.addOnClickListener(R.id.tp_iv);
        helper.addOnClickListener(R.id.del_iv);
    }
}
