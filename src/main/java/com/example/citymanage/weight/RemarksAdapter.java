/*
 * Lists Remark items, each row showing the name and a checkbox that mirrors isChecked. The adapter
 * only reads the checked state and never changes it.
 */
package com.example.citymanage.weight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.Remark;

import java.util.List;

public class RemarksAdapter extends BaseQuickAdapter<Remark, BaseViewHolder> {

    public RemarksAdapter(List<Remark> list) {
        super(R.layout.item_remark_select, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Remark item) {
        helper.setText(R.id.tv_name, item.getName());
        // Sets the checkbox on every bind, so a recycled row never keeps the previous item's
        // state.
        helper.setChecked(R.id.checkbox, item.isChecked());
    }

}
