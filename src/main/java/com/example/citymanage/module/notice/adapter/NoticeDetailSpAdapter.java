/*
 * Shows each MediaInfo of a notice as an item_notice_sp thumbnail, loaded from its file URL
 * through the app's configured ImageLoader rather than GlideArms directly, and registers tp_iv as
 * a child click.
 */
package com.example.citymanage.module.notice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class NoticeDetailSpAdapter extends BaseQuickAdapter<MediaInfo, BaseViewHolder> {
    /**
     * Obtained lazily on the first convert call from the AppComponent reached through mContext,
     * then reused for every later row.
     */
    private ImageLoader imageLoader;

    public NoticeDetailSpAdapter(List<MediaInfo> data) {
        super(R.layout.item_notice_sp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaInfo item) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }

        // picture_load serves as both the loading and the error image, so a URL that fails to load
        // keeps the same picture as one still pending.
        imageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getFileUrl())
                .imageView((ImageView) helper.getView(R.id.tp_iv))
                .placeholder(R.drawable.picture_load)
                .errorPic(R.drawable.picture_load)
                .build());

        helper.addOnClickListener(R.id.tp_iv);
    }
}
