/*
 * Binds each ContactPerson to the same row layout as the selectable list but with the checkbox
 * hidden, giving a plain name-and-portrait list whose row container reports clicks.
 */
package com.example.citymanage.weight;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class SuperviseContactAdapter3 extends BaseQuickAdapter<ContactPerson, BaseViewHolder> {

    public SuperviseContactAdapter3(List<ContactPerson> data) {
        super(R.layout.item_supervise_contact_select_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPerson item) {
        helper.setText(R.id.tv_name, item.getName());
        // setGone with false sets the checkbox to GONE, so it is hidden and takes no space in the
        // row.
        helper.setGone(R.id.checkbox, false);
        GlideArms.with(mContext).load(item.getPortrait()).placeholder(item.getGender()==0?R.drawable.gril:R.drawable.boy).into((ImageView)helper.getView(R.id.iv_head));
        // Clicks are taken on the ll_view container rather than on the hidden checkbox, so the
        // handler gets the row position from a tap on that container.
        helper.addOnClickListener(R.id.ll_view);
    }
}
