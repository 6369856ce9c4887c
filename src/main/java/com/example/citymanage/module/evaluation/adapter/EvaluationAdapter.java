/*
 * Lists evaluation points grouped under section headers: header rows show the section title, and
 * item rows show the point's name, address and status text. The status code chooses the badge
 * color and whether a size label appears, and only uploaded points show their file size.
 */
package com.example.citymanage.module.evaluation.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.app.utils.CommonUtils;

import java.util.List;

public class EvaluationAdapter extends BaseSectionQuickAdapter<TaskSectionEntity,
        BaseViewHolder> {


    public EvaluationAdapter(List<TaskSectionEntity> data) {
        super(R.layout.item_evaluation_view, R.layout.item_evaluation_index, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, TaskSectionEntity item) {
        helper.setText(R.id.tv_index, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskSectionEntity item) {
        helper.setText(R.id.tv_evaluation_name, item.t.getPointName());
        helper.setText(R.id.tv_evaluation_address, item.t.getPointAddr());
        helper.setText(R.id.iv_arrow, item.t.getStatusTxt());
        int status = item.t.getStatus();
        // Status codes 0 to 3 map to red, yellow, blue and green badges, as the inline notes say;
        // any other value leaves the badge and size label as the recycled row last had them.
        switch (status) {
            case 0:
                //未采集
                helper.setGone(R.id.tv_size,false);
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_red_corner);
                break;
            case 1:
                //采集中
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_yellow_corner);
                helper.setGone(R.id.tv_size,false);
                break;
            case 2:
                //已采集待上传
                helper.setGone(R.id.tv_size,false);
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_blue_corner);
                break;
            case 3:
                //已上传
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_green_corner);
                helper.setGone(R.id.tv_size,true);
                // The size text is whatever CommonUtils formats from getFileSize with argument 3,
                // followed by M.
                helper.setText(R.id.tv_size, CommonUtils.FormetFileSize(item.t.getFileSize(),3) + "M");
                break;
        }
        // Row taps come back through the item-child click listener, with root_ll as the view.
        helper.addOnClickListener(R.id.root_ll);

    }
}
