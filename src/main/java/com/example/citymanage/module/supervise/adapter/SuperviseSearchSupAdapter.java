/*
 * Shows each SuperviseMapEntity's title and occurred address, and picks its type_iv icon from the
 * state. State 0 gives icon_weizhenggai and 1 gives icon_zhenggaizhong. Any other value, such as 2
 * or -1, gives icon_yizhenggai. The icons are drawable resources loaded through GlideArms rather
 * than URLs.
 */
package com.example.citymanage.module.supervise.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class SuperviseSearchSupAdapter extends BaseQuickAdapter<SuperviseMapEntity,BaseViewHolder> {
    public SuperviseSearchSupAdapter(@Nullable List<SuperviseMapEntity> data) {
        super(R.layout.supervise_search_item_sup,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseMapEntity item) {
        GlideArms.with(mContext).load(item.getState() == 0 ? R.drawable.icon_weizhenggai : item.getState() == 1 ? R.drawable.icon_zhenggaizhong : R.drawable.icon_yizhenggai).into((ImageView) helper.getView(R.id.type_iv));
        helper.setText(R.id.name_tv, item.getTitle());
        helper.setText(R.id.address_tv, item.getOccurredAddr());
    }
}
