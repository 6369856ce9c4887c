package com.example.citymanage.module.pricesystem.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PriceNoticeEntity;

import java.util.List;

/**
 * Price notices: title, text, time and whether the notice was read.
 */
public class PriceNoticeAdapter extends BaseQuickAdapter<PriceNoticeEntity, BaseViewHolder> {
    /**
     * The list is the activity's mList, shared by reference, so the activity's changes show after
     * a notify.
     */
    public PriceNoticeAdapter(List<PriceNoticeEntity> data) {
        super(R.layout.item_price_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceNoticeEntity item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Status 1 is read, anything else unread.
        if (item.getStatus() == 1) {
            // Both branches set the background and the text, so a reused row never shows another
            // notice's state.
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_9d9d9d_corner);
            helper.setText(R.id.tv_status, "已读");
        } else {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_ff6565_corner_3);
            helper.setText(R.id.tv_status, "未读");
        }
    }
}
