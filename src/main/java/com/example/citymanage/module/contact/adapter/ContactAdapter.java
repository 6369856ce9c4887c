/*
 * Binds a mixed list of supervise rows and person rows to a RecyclerView through
 * BaseMultiItemQuickAdapter, choosing each row's layout from the item's type. Supervise rows show
 * an indented name and an expand or collapse control that calls the adapter's own expand and
 * collapse. Person rows show an indented name and a portrait loaded with GlideArms, and a click
 * opens a detail page through ARouter. Indentation comes from each item's level, so levels should
 * be set before the list is shown.
 */
package com.example.citymanage.module.contact.adapter;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.ContactSupervise;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class ContactAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_DUTY = 1;
    public static final int TYPE_PERSON = 2;

    /**
     * Maps TYPE_DUTY to item_contact_index and TYPE_PERSON to item_contact_view; convert relies on
     * this pairing when it casts each item.
     */
    public ContactAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_DUTY, R.layout.item_contact_index);
        addItemType(TYPE_PERSON, R.layout.item_contact_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case TYPE_DUTY:
                // An item of TYPE_DUTY must be a ContactSupervise, or this cast throws
                // ClassCastException.
                ContactSupervise bean = (ContactSupervise) item;
                helper.setText(R.id.tv_index,getIndent(bean)+bean.getName());
                helper.setText(R.id.indicator_status, bean.isExpanded() ? "收起" : "展开");
                // Only a null child list hides the label and the arrow; an empty but non-null list
                // still shows them.
                if (bean.getChildren() == null) {
                    helper.setVisible(R.id.indicator_status,false);
                    helper.setVisible(R.id.indicator,false);
                } else {
                    helper.setVisible(R.id.indicator_status,true);
                    helper.setVisible(R.id.indicator,true);
                }
                // The arrow is turned 90 degrees while expanded and 0 while collapsed, matching
                // the label set above.
                helper.getView(R.id.indicator).setRotation(bean.isExpanded() ? 90 : 0);
                helper.itemView.setOnClickListener(v -> {
                    // The position is read at click time rather than captured at bind time,
                    // because expanding or collapsing earlier rows shifts the positions of later
                    // rows.
                    int pos = helper.getAdapterPosition();
                    if (bean.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                // Clicks on iv_lb go to the adapter's child-click listener instead of the row
                // listener above.
                helper.addOnClickListener(R.id.iv_lb);
                break;
            case TYPE_PERSON:
                ContactPerson entity = (ContactPerson) item;
                //设置对应的item的名字和数据
                helper.setText(R.id.tv_name, entity.getName());
                // Person rows get one more indent step than a supervise row at the same level:
                // level 3 gives (3+1)/2 = 2 steps, which is six spaces.
                helper.setText(R.id.tv_indent,getIndent1(entity));
                helper.itemView.setOnClickListener(v -> {

                    ARouter.getInstance().build("/PAGE/contact/detail")
                            .withLong("KEY_ID", entity.getId())
                            .navigation();
                });
                // Gender 0 selects the gril placeholder and any other value selects the boy
                // placeholder; it is shown until the portrait loads.
                GlideArms.with(mContext)
                        .load(entity.getPortrait())
                        .placeholder(entity.getGender() == 0?R.drawable.gril:R.drawable.boy)
                        .into((ImageView) helper.getView(R.id.iv_head));
                break;
            default:
                break;
        }
    }

    /*获取缩进*/
    private String getIndent(ContactSupervise bean){
        StringBuilder indent = new StringBuilder();
        // Each two levels add one three-space step: level 4 gives 2 steps (six spaces), and levels
        // 0 and 1 give none.
        for(int j = 0; j<(bean.getLevel()/2);j++){
            indent.append("   ");
        }
        return indent.toString();
    }

    /*获取缩进*/
    private String getIndent1(ContactPerson bean){
        StringBuilder indent = new StringBuilder();
        for(int j = 0; j<((bean.getLevel()+1)/2);j++){
            indent.append("   ");
        }
        return indent.toString();
    }
}
