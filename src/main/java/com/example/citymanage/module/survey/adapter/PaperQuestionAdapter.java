/*
 * Lists questionnaires in a list with two item types. Title items show a date heading. Content
 * items show the id, the answer count and the name, plus a button whose clicks go to the child
 * click listener. Both branches cast the item to SurveyQuestion, so every item must be one.
 */
package com.example.citymanage.module.survey.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SurveyQuestion;

import java.util.List;

public class PaperQuestionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;

    public PaperQuestionAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each item's getItemType picks its layout: 1 the title layout, 2 the content layout.
        addItemType(TYPE_TITLE, R.layout.item_survey_paper_question_title);
        addItemType(TYPE_CONTENT, R.layout.item_survey_paper_question_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_TITLE:
                // Title items only fill the date field.
                holder.setText(R.id.survey_paper_item_date, ((SurveyQuestion) item).getDate());
                break;
            case TYPE_CONTENT:
                SurveyQuestion question = (SurveyQuestion) item;
                holder.setText(R.id.survey_paper_item_id, question.getId());
                // The count is shown after the answer-count label.
                holder.setText(R.id.survey_paper_item_count, "答卷数："+question.getCount());
                holder.setText(R.id.survey_paper_item_name, question.getName());
                holder.addOnClickListener(R.id.survey_paper_item_btn);
                break;
            default:
                break;
        }
    }
}
