/*
 * Binds each ContactPerson to a selectable row with the name, a portrait and a checkbox. The
 * checkbox is registered as a child click target but does not change the model itself, so the
 * click handler must flip the person's checked flag and refresh the list.
 */
package com.example.citymanage.weight;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class SuperviseContactAdapter2 extends BaseQuickAdapter<ContactPerson, BaseViewHolder> {

    public SuperviseContactAdapter2(List<ContactPerson> data) {
        super(R.layout.item_supervise_contact_select_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPerson item) {
        helper.setText(R.id.tv_name, item.getName());
        // The tick is reset from the model on every bind, so a recycled row never keeps the
        // previous item's state; the checked flag is the only source of truth.
        helper.setChecked(R.id.checkbox, item.isChecked());
        GlideArms.with(mContext).load(item.getPortrait()).placeholder(item.getGender()==0?R.drawable.gril:R.drawable.boy).into((ImageView)helper.getView(R.id.iv_head));
        helper.addOnClickListener(R.id.checkbox);
    }
}
