/*
 * Lists answered papers with a paper-number label, the creation time formatted as "yyyy-MM-dd
 * HH:mm" by TimeUtils, and a status badge. Statuses 0 to 4 each set the badge text, its color and
 * a matching rounded background. They read in progress, conditions not met, submitted, uploaded
 * and quota full.
 */
package com.example.citymanage.module.survey.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SurveyAnswer;
import com.example.citymanage.app.utils.TimeUtils;

import java.util.List;

public class PaperAnswerAdapter extends BaseQuickAdapter<SurveyAnswer,BaseViewHolder> {
    public PaperAnswerAdapter(List<SurveyAnswer> data) {
        super(R.layout.item_survey_paper_answer, data);
    }

    /**
     * Suppresses the lint warning for building display text by concatenation, as the number label
     * does.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, SurveyAnswer item) {
        // The label is the paper-number prefix followed by the id.
        holder.setText(R.id.survey_paper_item_num, "卷号："+item.getId());
        holder.setText(R.id.survey_paper_item_date, TimeUtils.timeStamp2String(item.getCreateDate(),"yyyy-MM-dd HH:mm"));
        // Each case sets text, color and background together, so a recycled row shows no mix of
        // two statuses; any other status changes nothing, and the badge keeps what the view last
        // showed.
        switch (item.getStatus()){
            case 0:
                holder.setText(R.id.survey_paper_item_status,"访问中");
                holder.setTextColor(R.id.survey_paper_item_status, Color.parseColor("#FFAD1F"));
                holder.setBackgroundRes(R.id.survey_paper_item_status, R.drawable.shape_ffad1f_corner);
                break;
            case 1:
                holder.setText(R.id.survey_paper_item_status,"条件不符");
                holder.setTextColor(R.id.survey_paper_item_status, Color.parseColor("#F25A58"));
                holder.setBackgroundRes(R.id.survey_paper_item_status, R.drawable.shape_f25a58_corner);
                break;
            case 2:
                holder.setText(R.id.survey_paper_item_status,"已提交");
                holder.setTextColor(R.id.survey_paper_item_status, Color.parseColor("#1F93FF"));
                holder.setBackgroundRes(R.id.survey_paper_item_status, R.drawable.shape_1f93ff_corner);
                break;
            case 3:
                holder.setText(R.id.survey_paper_item_status,"已上传");
                holder.setTextColor(R.id.survey_paper_item_status, Color.parseColor("#16C183"));
                holder.setBackgroundRes(R.id.survey_paper_item_status, R.drawable.shape_16c183_corner);
                break;
            case 4:
                holder.setText(R.id.survey_paper_item_status,"配额已满");
                holder.setTextColor(R.id.survey_paper_item_status, Color.parseColor("#ADADAD"));
                holder.setBackgroundRes(R.id.survey_paper_item_status, R.drawable.shape_adadad_corner);
                break;
            default:
                break;
        }

    }
}
