package com.example.citymanage.module.pricesystem.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PriceTaskSectionEntity;

import java.util.List;

/**
 * Price collection tasks grouped under section headers, with the same row layouts as the national
 * check task list.
 */
public class GJEvaluationAdapter extends BaseSectionQuickAdapter<PriceTaskSectionEntity, BaseViewHolder> {
    /**
     * The first layout is for task rows and the second for section headers.
     */
    public GJEvaluationAdapter(List<PriceTaskSectionEntity> data) {
        super(R.layout.item_evaluation_view, R.layout.item_evaluation_index, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PriceTaskSectionEntity item) {
        // Headers show only their section text.
        helper.setText(R.id.tv_index, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceTaskSectionEntity item) {
        // Only rows reach convert, since headers go to convertHead, so item.t is used only here.
        helper.setText(R.id.tv_evaluation_name, item.t.getPointName());
        helper.setText(R.id.tv_evaluation_address, item.t.getPointAddr());
        // Price tasks carry no file size.
        helper.setGone(R.id.tv_size, false);
        // Status 2 is finished, anything else unfinished, as the status tabs count them.
        if (item.t.getStatus() == 2) {
            // Both branches set the background and the text, so a recycled row never keeps another
            // task's badge.
            helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_ffb03e_corner_3);
            helper.setText(R.id.iv_arrow, "已完成");
        } else {
            helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_ff6565_corner_3);
            helper.setText(R.id.iv_arrow, "未完成");
        }
    }
}
