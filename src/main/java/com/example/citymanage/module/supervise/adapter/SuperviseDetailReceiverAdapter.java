/*
 * Shows a supervision record's receivers, one row each, with a portrait and a name.
 */
package com.example.citymanage.module.supervise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class SuperviseDetailReceiverAdapter extends BaseQuickAdapter<SuperviseDetailEntity.ReceiversBean, BaseViewHolder> {
    public SuperviseDetailReceiverAdapter(List<SuperviseDetailEntity.ReceiversBean> data) {
        super(R.layout.item_contact_view, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SuperviseDetailEntity.ReceiversBean item) {
        // Uses the gril drawable as placeholder when the receiver's gender is 0 and boy otherwise,
        // until the portrait has loaded.
        GlideArms.with(mContext)
                .load(item.getPortrait())
                .placeholder(item.getReceiverGender()==0?R.drawable.gril:R.drawable.boy)
                .into(((ImageView) baseViewHolder.getView(R.id.iv_head)));
        baseViewHolder.setText(R.id.tv_name,item.getReceiverName());
    }
}
