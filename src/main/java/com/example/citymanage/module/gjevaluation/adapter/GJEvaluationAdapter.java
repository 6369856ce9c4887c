/*
 * Lists evaluation points grouped under section headers, and each row shows a name, an address and
 * a coloured status badge. Header rows bind only their header text, while item rows read the
 * wrapped point from t.
 */
package com.example.citymanage.module.gjevaluation.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.utils.CommonUtils;

import java.util.List;

public class GJEvaluationAdapter extends BaseSectionQuickAdapter<EvaSectionEntity, BaseViewHolder> {
    public GJEvaluationAdapter(List<EvaSectionEntity> data) {
        // The first layout is for item rows and the second is for headers.
        super(R.layout.item_evaluation_view, R.layout.item_evaluation_index, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, EvaSectionEntity item) {
        helper.setText(R.id.tv_index, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaSectionEntity item) {
        helper.setText(R.id.tv_evaluation_name, item.t.getPointName());
        helper.setText(R.id.tv_evaluation_address, item.t.getPointAddr());
        // Status values 0 to 4 set the badge text and background on iv_arrow. Any other value
        // leaves the badge and tv_size as the recycled view last had them.
        switch (item.t.getStatus()) {
            case 0:
                helper.setGone(R.id.tv_size, false);
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_9d9d9d_corner);
                helper.setText(R.id.iv_arrow, "未进行");
                break;
            case 1:
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_ff6565_corner_3);
                helper.setGone(R.id.tv_size, false);
                helper.setText(R.id.iv_arrow, "未完成");
                break;
            case 2:
                helper.setGone(R.id.tv_size, false);
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_ffb03e_corner_3);
                helper.setText(R.id.iv_arrow, "已完成");
                break;
            // Only status 3 shows tv_size, which is filled with CommonUtils.FormetFileSize of the
            // file size, with 3 passed in, followed by "M".
            case 3:
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_4aca7e_corner_2);
                helper.setGone(R.id.tv_size, true);
                helper.setText(R.id.iv_arrow, "已上传");
                helper.setText(R.id.tv_size, CommonUtils.FormetFileSize(item.t.getFileSize(), 3) + "M");
                break;
            case 4:
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_ff6565_corner_3);
                helper.setGone(R.id.tv_size, false);
                helper.setText(R.id.iv_arrow, "有退回");
                break;
        }
        // The click is registered for every status, so the child-click listener gets clicks on
        // rows in any state.
        helper.addOnClickListener(R.id.root_ll);
    }
}
