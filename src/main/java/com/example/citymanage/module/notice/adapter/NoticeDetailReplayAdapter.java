/*
 * Renders each ReplayInfoBean of a notice as an item_notice_detail_replay row. The replier's
 * portrait is loaded with Glide into head_ri, using R.drawable.gril as the placeholder when
 * getRepGender is 0 and R.drawable.boy otherwise. Name, time and content each pass through
 * NullUtils.isNull before being set, so each text view shows whatever that helper returns for its
 * field. No child clicks are registered.
 */
package com.example.citymanage.module.notice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.NoticeDetailEntity;
import com.example.citymanage.app.utils.NullUtils;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class NoticeDetailReplayAdapter extends BaseQuickAdapter<NoticeDetailEntity.ReplayInfoBean, BaseViewHolder> {
    public NoticeDetailReplayAdapter(List<NoticeDetailEntity.ReplayInfoBean> data) {
        super(R.layout.item_notice_detail_replay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeDetailEntity.ReplayInfoBean item) {
        GlideArms.with(mContext)
                .load(item.getPortrait())
                .placeholder(item.getRepGender() == 0 ? R.drawable.gril : R.drawable.boy)
                .into((ImageView) helper.getView(R.id.head_ri));

        helper.setText(R.id.name_tv, NullUtils.isNull(item.getRepName()));
        helper.setText(R.id.time_tv, NullUtils.isNull(item.getRepTime()));
        helper.setText(R.id.content_tv, NullUtils.isNull(item.getRepContent()));
    }
}
