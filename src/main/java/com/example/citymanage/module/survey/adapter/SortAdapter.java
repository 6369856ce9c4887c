/*
 * Binds each Option to a sort row. The answer text appears in the rank badge, which is marked
 * selected whenever an answer is present, next to the option's content. The remark mark appears
 * only for options with remarks and reports clicks through the adapter's child click listener.
 */
package com.example.citymanage.module.survey.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.module.survey.Option;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<Option, BaseViewHolder> {

    public SortAdapter(List<Option> data) {
        super(R.layout.item_survey_sort, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Option option) {

        holder.setText(R.id.survey_sort_item, option.getAnswer());
        holder.getView(R.id.survey_sort_item).setSelected(!TextUtils.isEmpty(option.getAnswer()));

        holder.setText(R.id.survey_sort_item_name, option.getContent());
        holder.setGone(R.id.survey_sort_item_mark, !TextUtils.isEmpty(option.getRemarks()));
        holder.addOnClickListener(R.id.survey_sort_item_mark);


    }
}
