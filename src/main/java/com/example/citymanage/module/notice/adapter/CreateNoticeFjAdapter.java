/*
 * Binds each MediaFile to an item_notice_fj row that shows its file name, with a delete icon that
 * is shown on every row and registered for child clicks.
 */
package com.example.citymanage.module.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MediaFile;

import java.util.List;

public class CreateNoticeFjAdapter extends BaseQuickAdapter<MediaFile, BaseViewHolder> {
    public CreateNoticeFjAdapter(List<MediaFile> data) {
        super(R.layout.item_notice_fj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaFile item) {

        helper.setText(R.id.name_tv, item.getFileName());

        // Draws del_iv above its siblings so it stays on top of the row. setGone's true argument
        // means visible, so the icon is shown.
        helper.getView(R.id.del_iv).bringToFront();
        helper.setGone(R.id.del_iv, true);

        helper.addOnClickListener(R.id.del_iv);
    }
}
