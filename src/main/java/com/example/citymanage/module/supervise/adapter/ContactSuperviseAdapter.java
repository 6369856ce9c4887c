/*
 * Binds an indented tree of supervision nodes with people listed under them. Header rows are
 * indented by level. They show a text toggle and an arrow, both hidden when the node has no
 * children, and a tap expands or collapses the node. Person rows get their own indent, a checkbox
 * state and a portrait. Clicks on checkbox, iv_lb and ll_view are passed to the child-click
 * listener.
 */
package com.example.citymanage.module.supervise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.ContactSupervise;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class ContactSuperviseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_DUTY = 1;
    public static final int TYPE_PERSON = 2;


    public ContactSuperviseAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_DUTY, R.layout.item_supervise_contact_index);
        addItemType(TYPE_PERSON, R.layout.item_supervise_contact_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity s) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:

                ContactSupervise duty = (ContactSupervise) s;
                baseViewHolder.setText(R.id.tv_index, getIndent(duty) + duty.getName());
                // The toggle text reads "收起" (collapse) while expanded and "展开" (expand) while
                // collapsed.
                baseViewHolder.setText(R.id.indicator_status, duty.isExpanded() ? "收起" : "展开");
                // A null children list hides both the text toggle and the arrow. Both are shown
                // again otherwise, which matters because recycled views may carry the hidden
                // state.
                if(duty.getChildren()==null){
                    baseViewHolder.setVisible(R.id.indicator_status,false);
                    baseViewHolder.setVisible(R.id.indicator,false);
                }else {
                    baseViewHolder.setVisible(R.id.indicator_status,true);
                    baseViewHolder.setVisible(R.id.indicator,true);
                }
                // The arrow turns 90 degrees when expanded and resets to 0 when collapsed.
                baseViewHolder.getView(R.id.indicator).setRotation(duty.isExpanded() ? 90 : 0);

                baseViewHolder.itemView.setOnClickListener(view -> {
                    // The position is read at click time, because expanding or collapsing other
                    // nodes shifts row indices.
                    int position = baseViewHolder.getAdapterPosition();
                    if (duty.isExpanded()) {
                        collapse(position);
                    } else {
                        expand(position);
                    }
                });

                // The header's checkbox is hidden, yet a child-click listener is still registered
                // on it.
                baseViewHolder.setGone(R.id.checkbox, false);
                baseViewHolder.addOnClickListener(R.id.checkbox);
                baseViewHolder.addOnClickListener(R.id.iv_lb);

                break;
            case 2:

                ContactPerson person = (ContactPerson) s;
                baseViewHolder.setText(R.id.tv_name,person.getName());
                // People use a separate indent so that they sit under their parent node's label.
                baseViewHolder.setText(R.id.tv_indent,getIndent1(person));

                baseViewHolder.setChecked(R.id.checkbox, person.isChecked());
                baseViewHolder.addOnClickListener(R.id.ll_view);

                GlideArms.with(mContext)
                        .load(person.getPortrait())
                        .placeholder(person.getGender()==0?R.drawable.gril:R.drawable.boy)
                        .into(((ImageView) baseViewHolder.getView(R.id.iv_head)));

            default:
                break;
        }
    }

    private String getIndent(ContactSupervise duty){
        StringBuilder builder = new StringBuilder();
        // Adds three spaces per two levels, rounding down. Level 5 gives 5/2 = 2 groups, which is
        // 6 spaces, and levels 0 and 1 give no indent.
        for (int i = 0; i < duty.getLevel()/2; i++) {
            builder.append("   ");
        }
        return builder.toString();
    }

    private String getIndent1(ContactPerson duty){
        StringBuilder builder = new StringBuilder();
        // Rounds up instead: (level+1)/2 groups. Level 4 gives 2 groups and level 5 gives 3
        // groups, which is 9 spaces.
        for (int i = 0; i < (duty.getLevel()+1)/2; i++) {
            builder.append("   ");
        }
        return builder.toString();
    }

}
