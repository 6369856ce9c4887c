/*
 * Binds each ContactPerson to an item_add_person row. The name goes to tv_name, and the portrait
 * is loaded with Glide into iv_head, with R.drawable.gril as the placeholder when gender is 0 and
 * R.drawable.boy for any other value. btn_del is registered as a child click, so the adapter's
 * item-child click listener receives the tapped row's position.
 */
package com.example.citymanage.module.notice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class AddresseeAdapter extends BaseQuickAdapter<ContactPerson, BaseViewHolder> {
    public AddresseeAdapter(List<ContactPerson> data) {
        super(R.layout.item_add_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPerson item) {
        helper.setText(R.id.tv_name, item.getName());
        GlideArms.with(mContext)
                .load(item.getPortrait())
                .placeholder(item.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.addOnClickListener(R.id.btn_del);
    }
}
