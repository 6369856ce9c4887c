/*
 * Loads each MediaInfo's file URL into tp_iv of an item_notice_tp row through GlideArms, with
 * picture_load as placeholder and error image, and marks tp_iv as a child click target.
 */
package com.example.citymanage.module.supervise.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

/**
 * @描述 图片
 */
public class SuperviseDetailTpAdapter extends BaseQuickAdapter<MediaInfo, BaseViewHolder> {

    public SuperviseDetailTpAdapter(@Nullable List<MediaInfo> data) {
        super(R.layout.item_notice_tp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaInfo item) {
        GlideArms.with(mContext).load(item.getFileUrl()).placeholder(R.drawable.picture_load).error(R.drawable.picture_load).into((ImageView) helper.getView(R.id.tp_iv));
        // The tapped position reaches the owner's item-child listener, which
        // SuperviseDetailZgRlAdapter passes to the picture viewer as the start index.
        helper.addOnClickListener(R.id.tp_iv);
    }
}
