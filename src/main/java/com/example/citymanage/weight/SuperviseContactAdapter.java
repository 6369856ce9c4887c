/*
 * Binds each ContactPerson to a row with the name and a portrait loaded through Glide. The row's
 * delete icon is registered as a child click so the owning dialog can remove that entry.
 */
package com.example.citymanage.weight;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class SuperviseContactAdapter extends BaseQuickAdapter<ContactPerson, BaseViewHolder> {

    public SuperviseContactAdapter(List<ContactPerson> data) {
        super(R.layout.item_supervise_contact_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPerson item) {
        helper.setText(R.id.tv_name, item.getName());
        // While the portrait loads, a placeholder chosen by gender is shown: gender 0 picks
        // R.drawable.gril and any other value picks R.drawable.boy.
        GlideArms.with(mContext).load(item.getPortrait()).placeholder(item.getGender()==0?R.drawable.gril:R.drawable.boy).into((ImageView)helper.getView(R.id.iv_head));
        helper.addOnClickListener(R.id.iv_delete);
    }
}
