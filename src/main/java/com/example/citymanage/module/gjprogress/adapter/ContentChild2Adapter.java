/*
 * Lists GJAnswer items as disabled checkboxes, each labelled with the answer and ticked from the
 * solution value.
 */
package com.example.citymanage.module.gjprogress.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.GJAnswer;

import java.util.List;

public class ContentChild2Adapter extends BaseQuickAdapter<GJAnswer, BaseViewHolder> {

    public ContentChild2Adapter(List<GJAnswer> checkedBeans) {
        super(R.layout.item_content_child_2, checkedBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, GJAnswer checkedBean) {
        holder.setText(R.id.checkbox,checkedBean.getAnswer());
        // Only the exact string "1" ticks the box; "0" or "" clears it, and a null solution
        // throws. Setting the state in both branches stops recycled rows from keeping old ticks.
        if(checkedBean.getSolution().equals("1")){
            holder.setChecked(R.id.checkbox, true);
        } else {
            holder.setChecked(R.id.checkbox, false);
        }
        holder.getView(R.id.checkbox).setEnabled(false);
    }

}
