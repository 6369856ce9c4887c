/*
 * Shows a two-level expandable list: CriterionTitle items head groups and CriterionSubBean items
 * sit beneath them, each with the layout registered for its view type. Tapping a title toggles it
 * through the base adapter's expand and collapse. A tap on a sub row goes to the child click
 * listener via its root view, and its check flag sets the name colour.
 */
package com.example.citymanage.module.supervise.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.CriterionSubBean;
import com.example.citymanage.app.data.entity.CriterionTitle;

import java.util.List;

public class SuperviseSelectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must equal what the item classes return from getItemType, because convert casts
     * each item by view type and a mismatch throws ClassCastException.
     */
    public static final int TYPE_INDEX = 1;
    public static final int TYPE_VIEW = 2;

    public SuperviseSelectAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_INDEX, R.layout.item_select_index);
        addItemType(TYPE_VIEW, R.layout.item_rectification_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_INDEX:
                final CriterionTitle indexItem = (CriterionTitle) item;
                helper.setText(R.id.tv_index_title, indexItem.getName())
                        .setBackgroundColor(R.id.ll_index, Color.parseColor(indexItem.isExpanded() ? "#e4e4e4" : "#FFFFFF"));
                View viewById = helper.getView(R.id.tv_index_next);
                viewById.setRotation(indexItem.isExpanded() ? 90 : 0);
                helper.itemView.setOnClickListener(v -> {
                    // The position is read at click time, because expanding or collapsing earlier
                    // groups shifts the rows below.
                    int pos = helper.getAdapterPosition();
                    if (indexItem.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_VIEW:
                final CriterionSubBean viewItem = (CriterionSubBean) item;
                helper.setText(R.id.tv_name, viewItem.getName());
                if (viewItem.getCheck()) {
                    helper.setTextColor(R.id.tv_name, Color.parseColor("#267BF0"));
                } else {
                    helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
                }
                helper.addOnClickListener(R.id.root);
                break;
            default:
                break;
        }
    }
}
