/*
 * Draws one score row per option, and each item's itemsType chooses the look. Type 0 shows the
 * 1-based position number. Types 1 and 2 show a checkbox image that is selected for every position
 * below the answered score. The divider line is hidden on the last item.
 */
package com.example.citymanage.module.survey.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.module.survey.Option;

import java.util.List;

public class NpsAdapter extends BaseQuickAdapter<Option, BaseViewHolder> {


    public NpsAdapter(List<Option> data) {
        super(R.layout.item_survey_score, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Option item) {
        switch (item.getItemsType()) {
            case 0:
                holder.setGone(R.id.survey_score_item_text,true);
                holder.setGone(R.id.survey_score_item_image,false);
                // The label is the position plus one, e.g. the third item shows "3".
                holder.setText(R.id.survey_score_item_text, String.valueOf(holder.getAdapterPosition()+1));
                break;
            case 1:
                holder.setGone(R.id.survey_score_item_text,false);
                holder.setGone(R.id.survey_score_item_image,true);
                holder.setImageResource(R.id.survey_score_item_image, R.drawable.checkbox_style_6);
                // Selected when the answer as a number exceeds the position: answer "3" selects
                // positions 0, 1 and 2. An empty answer selects none, and a non-numeric one throws
                // NumberFormatException.
                holder.getView(R.id.survey_score_item_image).setSelected(!TextUtils.isEmpty(item.getAnswer()) && Integer.parseInt(item.getAnswer())>holder.getAdapterPosition());
                break;
            case 2:
                holder.setGone(R.id.survey_score_item_text,false);
                holder.setGone(R.id.survey_score_item_image,true);
                holder.setImageResource(R.id.survey_score_item_image, R.drawable.checkbox_style_7);
                holder.getView(R.id.survey_score_item_image).setSelected(!TextUtils.isEmpty(item.getAnswer()) && Integer.parseInt(item.getAnswer())>holder.getAdapterPosition());
                break;
        }
        // The divider shows on every row but the last, e.g. with 10 items position 9 has none.
        holder.setGone(R.id.survey_score_item_line,holder.getAdapterPosition()!=getItemCount()-1);
    }
}
