/*
 * Shows each notice recipient as a row with the recipient's name and a portrait loaded with Glide.
 */
package com.example.citymanage.module.notice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.NoticeDetailEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class SignListAdapter extends BaseQuickAdapter<NoticeDetailEntity.RecipientsBean,BaseViewHolder> {
  public SignListAdapter(List<NoticeDetailEntity.RecipientsBean> data) {
    super(R.layout.item_contact_view,data);
  }

  @Override protected void convert(BaseViewHolder helper, NoticeDetailEntity.RecipientsBean item) {
    helper.setText(R.id.tv_name,item.getRecName());

    // While the portrait loads, the placeholder depends on gender: 0 selects R.drawable.gril, and
    // any other value selects R.drawable.boy.
    GlideArms.with(mContext).load(item.getPortrait())
        .placeholder(item.getRecGender() == 0 ?R.drawable.gril : R.drawable.boy )
        .into((ImageView) helper.getView(R.id.iv_head));
  }
}
