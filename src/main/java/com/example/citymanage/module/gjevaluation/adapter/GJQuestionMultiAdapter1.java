/*
 * Shows the mixed title and question list, but hides the status label and styles the
 * review-comments button by a permission flag fixed at construction. Rows are bound by item class,
 * so the type each item reports must select a layout that holds the ids set here.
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

public class GJQuestionMultiAdapter1 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;
    /**
     * Set only by the constructor, and read on every bind of a question row.
     */
    private boolean hasPermission;

    public GJQuestionMultiAdapter1(List<MultiItemEntity> data, boolean hasPermission) {
        super(data);
        this.hasPermission = hasPermission;
        addItemType(TYPE_TITLE, R.layout.item_gj_question_title);
        addItemType(TYPE_CONTENT, R.layout.item_gj_question_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof QuestionEntity) {
            helper.setText(R.id.title, ((QuestionEntity) item).getFirstContent());
        } else if (item instanceof GJQuestion) {
            GJQuestion gj = (GJQuestion) item;
            // The status label is hidden here, though its text and enabled state are still set.
            helper.setText(R.id.content, gj.getContent())
                    .setGone(R.id.status, false)
                    .setText(R.id.status, gj.isFinish() ? "已完成" : "未完成")
                    .getView(R.id.status).setEnabled(!gj.isFinish());
            // With permission, the button gets the filled background, white text and a visible
            // icon, and it shows even when there is no opinion. Without permission it shows only
            // when an opinion exists, so hasPermission false with an empty opinion hides it.
            helper.setTextColor(R.id.content, Color.parseColor(TextUtils.isEmpty(gj.getOpinion()) ? "#666666" : "#E96262"))
                    .setBackgroundRes(R.id.review_comments, hasPermission ? R.drawable.shape_2b83fa_corner_2 : R.drawable.shape_2b83fa_stroke_corner2)
                    .setTextColor(R.id.review_comments_text, Color.parseColor(hasPermission ? "#FFFFFF" : "#2B83FA"))
                    .setGone(R.id.review_comments_icon, hasPermission)
                    .setGone(R.id.review_comments, hasPermission || !TextUtils.isEmpty(gj.getOpinion()))
                    .addOnClickListener(R.id.review_comments);

        }
    }
}
