/*
 * Shows a question list that mixes title rows and question rows. Each row's text is bound by the
 * item's class rather than its view type: a QuestionEntity fills the title and a GJQuestion fills
 * the content. The type each item reports must therefore select a layout that holds the ids set
 * here.
 */
package com.example.citymanage.module.gjevaluation.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.QuestionEntity;

import java.util.List;

public class GJQuestionMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;

    public GJQuestionMultiAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_gj_question_title);
        addItemType(TYPE_CONTENT, R.layout.item_gj_question_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof QuestionEntity) {
            helper.setText(R.id.title, ((QuestionEntity) item).getFirstContent());
        } else if (item instanceof GJQuestion) {
            GJQuestion gj = (GJQuestion) item;
            // The status label is always shown, and it is disabled once the question is finished.
            helper.setText(R.id.content, gj.getContent())
                    .setGone(R.id.status, true)
                    .setText(R.id.status, gj.isFinish() ? "已完成" : "未完成")
                    .getView(R.id.status).setEnabled(!gj.isFinish());
            // A non-empty opinion turns the question text from #666666 to #E96262 and shows the
            // review-comments button. With no opinion the button is hidden, and its icon is hidden
            // in every case.
            helper.setTextColor(R.id.content, Color.parseColor(TextUtils.isEmpty(gj.getOpinion()) ? "#666666" : "#E96262"))
                    .setBackgroundRes(R.id.review_comments, R.drawable.shape_2b83fa_stroke_corner2)
                    .setTextColor(R.id.review_comments_text, Color.parseColor("#2B83FA"))
                    .setGone(R.id.review_comments_icon, false)
                    .setGone(R.id.review_comments, !TextUtils.isEmpty(gj.getOpinion()))
                    .addOnClickListener(R.id.review_comments);

        }
    }
}
