/*
 * Renders each RecipientsBean as an item_supervise_new cell with the recipient's name and a
 * Glide-loaded portrait. The placeholder is R.drawable.gril when getRecGender is 0 and
 * R.drawable.boy for any other value. The name is set as received, without a null helper, and no
 * child clicks are registered for these cells.
 */
package com.example.citymanage.module.notice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.NoticeDetailEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class NoticeDetailSJAdapter extends BaseQuickAdapter<NoticeDetailEntity.RecipientsBean, BaseViewHolder> {
    public NoticeDetailSJAdapter(List<NoticeDetailEntity.RecipientsBean> data) {
        super(R.layout.item_supervise_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeDetailEntity.RecipientsBean item) {
        GlideArms.with(mContext)
                .load(item.getPortrait())
                .placeholder(item.getRecGender() == 0 ? R.drawable.gril : R.drawable.boy)
                .into((ImageView) helper.getView(R.id.head_ri));

        helper.setText(R.id.name_tv, item.getRecName());
    }
}
