/*
 * Lists GJAnswer items as read-only rows, putting each answer's text in one view and its solution
 * in an input field.
 */
package com.example.citymanage.module.gjprogress.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.GJAnswer;

import java.util.List;

public class ContentChild1Adapter extends BaseQuickAdapter<GJAnswer, BaseViewHolder> {

    public ContentChild1Adapter(List<GJAnswer> checkedBeans) {
        super(R.layout.item_content_child_1, checkedBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, GJAnswer checkedBean) {
        holder.setText(R.id.tv_content,checkedBean.getAnswer());
        holder.setText(R.id.et_input,checkedBean.getSolution());
        // Disabling the input on every bind keeps the solution visible but not editable, even on
        // recycled rows.
        holder.getView(R.id.et_input).setEnabled(false);
    }

}
