/*
 * Lists a notice's MediaFile attachments in item_notice_fj rows, each showing its file name. The
 * card root_cv is registered as a child click, so the listener receives the tapped attachment's
 * position.
 */
package com.example.citymanage.module.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MediaFile;

import java.util.List;

public class NoticeDetailFjAdapter extends BaseQuickAdapter<MediaFile, BaseViewHolder> {
    public NoticeDetailFjAdapter(List<MediaFile> data) {
        super(R.layout.item_notice_fj,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaFile item) {

        helper.setText(R.id.name_tv,item.getFileName());

        helper.addOnClickListener(R.id.root_cv);
    }
}
