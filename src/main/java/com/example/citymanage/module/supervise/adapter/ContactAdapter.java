/*
 * Binds an expandable two-level contact list. Duty rows act as group headers and person rows sit
 * under them. Tapping a header expands or collapses it. Taps on a header's checkbox and on a
 * person's ll_view are reported as child clicks, so the screen using this adapter decides what a
 * tick means.
 */
package com.example.citymanage.module.supervise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactDuty;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class ContactAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_DUTY = 1;
    public static final int TYPE_PERSON = 2;


    public ContactAdapter(List<MultiItemEntity> data) {
        super(data);

        // The case labels 1 and 2 in convert match these two type constants.
        addItemType(TYPE_DUTY, R.layout.item_supervise_contact_index);
        addItemType(TYPE_PERSON, R.layout.item_supervise_contact_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity s) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:

                ContactDuty duty = (ContactDuty) s;
                baseViewHolder.setText(R.id.tv_index, duty.getDuty());
                // The indicator drawable shows whether the group is expanded. It is recomputed on
                // each bind, so it stays in step after expand or collapse.
                baseViewHolder.setImageResource(R.id.indicator, duty.isExpanded() ? R.drawable.lxr_s : R.drawable.lxr_x);

                baseViewHolder.itemView.setOnClickListener(view -> {
                    // The position is read when the click happens, not when the row is bound.
                    // After earlier groups expand or collapse, the row can sit at a different
                    // index.
                    int position = baseViewHolder.getAdapterPosition();
                    if (duty.isExpanded()) {
                        collapse(position);
                    } else {
                        expand(position);
                    }
                });

                baseViewHolder.setChecked(R.id.checkbox, duty.isChecked());
                // The checkbox only shows the stored checked state. Changing it is left to
                // whatever listens for child clicks.
                baseViewHolder.addOnClickListener(R.id.checkbox);

                break;
            case 2:

                ContactPerson person = (ContactPerson) s;
                baseViewHolder.setText(R.id.tv_name,person.getName());

                baseViewHolder.setChecked(R.id.checkbox, person.isChecked());
                baseViewHolder.addOnClickListener(R.id.ll_view);

                // The portrait is loaded into iv_head. While it loads, a gender 0 shows the gril
                // drawable and any other value shows boy.
                GlideArms.with(mContext)
                        .load(person.getPortrait())
                        .placeholder(person.getGender()==0?R.drawable.gril:R.drawable.boy)
                        .into(((ImageView) baseViewHolder.getView(R.id.iv_head)));

            default:
                break;
        }
    }

}
