/*
 * Shows each MediaInfo picture of a notice in an item_notice_tp cell, loading getFileUrl with
 * Glide behind the picture_load placeholder. The image tp_iv is registered as a child click, so
 * the adapter's child click listener receives taps on it together with the row's position.
 */
package com.example.citymanage.module.notice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class NoticeDetailTpAdapter extends BaseQuickAdapter<MediaInfo, BaseViewHolder> {
    public NoticeDetailTpAdapter(List<MediaInfo> data) {
        super(R.layout.item_notice_tp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaInfo item) {
        GlideArms.with(mContext)
                .load(item.getFileUrl())
                .placeholder(R.drawable.picture_load)
                .into((ImageView) helper.getView(R.id.tp_iv));

        helper.addOnClickListener(R.id.tp_iv);
    }
}
