/*
 * Binds each MediaInfo to an item_notice_sp row by loading its file URL as an image into tp_iv,
 * with picture_load as placeholder and error image. It also registers tp_iv as a child click
 * target, so the owning item-child listener receives taps on the thumbnail.
 */
package com.example.citymanage.module.supervise.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * @描述 视频
 */
public class SuperviseDetailSpAdapter extends BaseQuickAdapter<MediaInfo, BaseViewHolder> {
    /**
     * Fetched from the app component on the first bind and reused for every later row of this
     * adapter.
     */
    private ImageLoader imageLoader;

    public SuperviseDetailSpAdapter(@Nullable List<MediaInfo> data) {
        super(R.layout.item_notice_sp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaInfo item) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        imageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getFileUrl())
                .imageView((ImageView) helper.getView(R.id.tp_iv))
                .placeholder(R.drawable.picture_load)
                .errorPic(R.drawable.picture_load)
                .build());
        // Without this registration, taps on the thumbnail would not reach
        // setOnItemChildClickListener handlers such as the video one in
        // SuperviseDetailZgRlAdapter.
        helper.addOnClickListener(R.id.tp_iv);
    }
}
