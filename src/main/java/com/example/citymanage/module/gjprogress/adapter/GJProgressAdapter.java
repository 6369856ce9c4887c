/*
 * Shows a sectioned list of evaluation points. Header entries use the index layout and show their
 * header text. Content entries use the progress layout and show the wrapped point's group, name
 * and address, plus a colored status badge chosen by its check state. Taps on a point row reach
 * the owner as a child click on root_ll.
 */
package com.example.citymanage.module.gjprogress.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.EvaSectionEntity;

import java.util.List;

public class GJProgressAdapter extends BaseSectionQuickAdapter<EvaSectionEntity, BaseViewHolder> {

    public GJProgressAdapter(List<EvaSectionEntity> datas) {
        // The first layout is for content rows and the second is for section headers, which is the
        // order the base class constructor expects.
        super(R.layout.item_progress_view, R.layout.item_evaluation_index, datas);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, EvaSectionEntity item) {
        helper.setText(R.id.tv_index, item.header);

    }

    @Override
    protected void convert(BaseViewHolder helper, EvaSectionEntity item) {

        // Content rows read everything through item.t, so every content entry must carry a
        // non-null point.
        helper.setText(R.id.tv_evaluation_group_name, item.t.getGroupName());
        helper.setText(R.id.tv_evaluation_name, item.t.getPointName());
        helper.setText(R.id.tv_evaluation_address, item.t.getPointAddr());

        // Value 4 and any unlisted value match no listed case, so the badge text and
        // background are cleared rather than kept from the recycled row.
        switch (item.t.getCheckState()){
            // Each listed state sets a badge background and a label and hides tv_size; for
            // example, state 2 gets the shape_4aca7e background and its own label.
            case 0:
                helper.setGone(R.id.tv_size, false);
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_ff6565_corner_3);
                helper.setText(R.id.iv_arrow, "未完成");
                break;
            case 1:
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_ffb03e_corner_3);
                helper.setGone(R.id.tv_size, false);
                helper.setText(R.id.iv_arrow,"已完成");
                break;
            case 2:
                helper.setGone(R.id.tv_size, false);
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_4aca7e_corner_2);
                helper.setText(R.id.iv_arrow,"已审核");
                break;
            case 3:
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_9d9d9d_corner);
                helper.setGone(R.id.tv_size, false);
                helper.setText(R.id.iv_arrow,"未进行");
                break;
            case 5:
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_16b2ea_corner);
                helper.setGone(R.id.tv_size, false);
                helper.setText(R.id.iv_arrow,"已上传");
                break;
            default:
                helper.setBackgroundRes(R.id.iv_arrow, 0);
                helper.setText(R.id.iv_arrow, "");
                break;
        }
        helper.addOnClickListener(R.id.root_ll);
    }
}
