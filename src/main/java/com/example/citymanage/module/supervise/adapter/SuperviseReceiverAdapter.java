/*
 * Shows each ReceiversBean in an item_supervise_receiver row, with its receiver name in tv_name
 * and its portrait in iv_head. A receiver gender of 0 selects the gril placeholder and any other
 * value the boy placeholder, shown while the portrait loads.
 */
package com.example.citymanage.module.supervise.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class SuperviseReceiverAdapter extends BaseQuickAdapter<SuperviseDetailEntity.ReceiversBean,BaseViewHolder> {
    public SuperviseReceiverAdapter(@Nullable List<SuperviseDetailEntity.ReceiversBean> data) {
        super(R.layout.item_supervise_receiver,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseDetailEntity.ReceiversBean item) {
        GlideArms.with(mContext).load(item.getPortrait()).placeholder(item.getReceiverGender() == 0 ? R.drawable.gril : R.drawable.boy).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getReceiverName());
    }
}
