/*
 * Binds each SurveyUpdateInfo to an upload-list row: its selected state on the checkbox, the
 * question name, and getSon and getMother joined by a slash, so 3 and 10 give "3/10". The adapter
 * only displays the selection; nothing here changes it.
 */
package com.example.citymanage.module.survey.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SurveyUpdateInfo;

import java.util.List;

public class UploadAllAdapter extends BaseQuickAdapter<SurveyUpdateInfo, BaseViewHolder> {

    public UploadAllAdapter(List<SurveyUpdateInfo> data) {
        super(R.layout.item_survey_upload, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SurveyUpdateInfo info) {

        holder.getView(R.id.survey_upload_item_checkbox).setSelected(info.isSelected());
        holder.setText(R.id.survey_upload_item_name, info.getQuestionName());
        holder.setText(R.id.survey_upload_item_right, info.getSon() + "/" + info.getMother());
    }
}
