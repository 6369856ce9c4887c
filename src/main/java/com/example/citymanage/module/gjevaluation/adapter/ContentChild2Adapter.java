/*
 * Shows each answer as a labelled checkbox ticked from its stored solution; it only displays the
 * state and registers no click handling.
 */
package com.example.citymanage.module.gjevaluation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.GJAnswer;

import java.util.List;

public class ContentChild2Adapter extends BaseQuickAdapter<GJAnswer, BaseViewHolder> {

    public ContentChild2Adapter(List<GJAnswer> data) {
        super(R.layout.item_content_child_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GJAnswer item) {
        helper.setText(R.id.checkbox, item.getAnswer());
        // Only the ending counts: "a:true" ticks the box, while "true " with a trailing space
        // leaves it unticked.
        if (item.getSolution().endsWith("true")) {
            helper.setChecked(R.id.checkbox, true);
        } else {
            helper.setChecked(R.id.checkbox, false);
        }
    }
}
