/*
 * Lists ContactPerson entries in item_supervise_new rows, each with its name and portrait. Gender
 * 0 picks the gril placeholder and any other value the boy placeholder.
 */
package com.example.citymanage.module.supervise.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class SuperviseNewAdapter extends BaseQuickAdapter<ContactPerson,BaseViewHolder> {
    public SuperviseNewAdapter(@Nullable List<ContactPerson> data) {
        super(R.layout.item_supervise_new,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPerson item) {
        GlideArms.with(mContext).load(item.getPortrait()).placeholder(item.getGender() == 0 ? R.drawable.gril : R.drawable.boy).into((ImageView) helper.getView(R.id.head_ri));
        helper.setText(R.id.name_tv, item.getName());
    }
}
