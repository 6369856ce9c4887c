/*
 * Shows one row per quota entry with its type, area name, done count and total count.
 */
package com.example.citymanage.module.survey.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SurveyQuotaEntity;

import java.util.List;

public class QuotaAdapter extends BaseQuickAdapter<SurveyQuotaEntity, BaseViewHolder> {
    public QuotaAdapter(List<SurveyQuotaEntity> data) {
        super(R.layout.item_survey_quota, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SurveyQuotaEntity item) {
        holder.setText(R.id.survey_quota_type,item.getType());
        holder.setText(R.id.survey_quota_areaName,item.getAreaName());
        // Appending "" turns the numbers into strings, so the CharSequence setText is called and
        // not the overload that reads an int as a string resource id.
        holder.setText(R.id.survey_quota_areaDoNum,item.getAreaDoNum()+"");
        holder.setText(R.id.survey_quota_areaNum,item.getAreaNum()+"");
    }
}
