package com.example.citymanage.module.pricesystem.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PriceTaskDetailEntity;

import java.util.List;

/**
 * The items (criteria) of one price collection task; a tap opens the item's price and photos.
 */
public class PriceTaskDetailAdapter extends BaseQuickAdapter<PriceTaskDetailEntity.PriceTaskDetail, BaseViewHolder> {
    public PriceTaskDetailAdapter(List<PriceTaskDetailEntity.PriceTaskDetail> data) {
        super(R.layout.item_price_task_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceTaskDetailEntity.PriceTaskDetail item) {
        // Rows are numbered from 1 by their place in the list.
        helper.setText(R.id.tv_count, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_name, item.getEvalName());
        // Status 2 is collected (price saved), anything else not yet collected.
        if (item.getStatus() == 2) {
            // Both branches set the background and the text, so a reused row never keeps another
            // item's status.
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_ffb03e_corner_3);
            helper.setText(R.id.tv_status, "已完成");
        } else {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_ff6565_corner_3);
            helper.setText(R.id.tv_status, "未完成");
        }
    }
}
