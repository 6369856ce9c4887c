/*
 * Lists evaluation points, each with a name and an image that marks whether it is checked; the
 * checked flag is only read here.
 */
package com.example.citymanage.module.gjevaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.EvaluationPointInfo;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class DuChaDispatchAdapter extends BaseQuickAdapter<EvaluationPointInfo, BaseViewHolder> {
    public DuChaDispatchAdapter(List<EvaluationPointInfo> data) {
        super(R.layout.item_ducha_dispatch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationPointInfo item) {
        helper.setText(R.id.tv_point_name, item.getPointName());
        // The tv_point_cb view must be an ImageView for this cast, and Glide loads one of the two
        // mipmap icons on every bind.
        GlideArms.with(mContext).load(item.isChecked() ? R.mipmap.ic_cb_checked : R.mipmap.ic_cb_normal).into((ImageView) helper.getView(R.id.tv_point_cb));
    }
}
