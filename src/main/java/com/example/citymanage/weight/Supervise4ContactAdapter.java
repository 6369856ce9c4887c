/*
 * Binds each duty entry to a contact row showing unit, person and phone. Each field prefers one
 * getter and falls back to a second when the first is null or empty. The divider is hidden on the
 * last row, and taps on the call icon are reported through the adapter's child-click listener.
 */
package com.example.citymanage.weight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PointDetailEntity;

import java.util.List;

public class Supervise4ContactAdapter extends BaseQuickAdapter<PointDetailEntity.DutyInfoBean, BaseViewHolder> {
    public Supervise4ContactAdapter(List<PointDetailEntity.DutyInfoBean> datas) {
        super(R.layout.item_supervise_contact_select4, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointDetailEntity.DutyInfoBean item) {
        // Example: with a null or empty department name, the duty unit is shown instead; name and
        // phone follow the same rule below.
        if (item.getDeptName() != null && !item.getDeptName().isEmpty()) {
            helper.setText(R.id.tv_dw_name, item.getDeptName());
        } else {
            helper.setText(R.id.tv_dw_name, item.getDutyUnit());
        }
        if (item.getUserName() != null && !item.getUserName().isEmpty()) {
            helper.setText(R.id.tv_name, item.getUserName());
        } else {
            helper.setText(R.id.tv_name, item.getDutyPerson());
        }
        if (item.getMobile() != null && !item.getMobile().isEmpty()) {
            helper.setText(R.id.tv_phone, item.getMobile());
        } else {
            helper.setText(R.id.tv_phone, item.getDutyMobile());
        }
        // setGone with false hides the divider, so only the last row has none; with three items,
        // position 2 hides it.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setGone(R.id.ll_line, false);
        } else {
            helper.setGone(R.id.ll_line, true);
        }
        // The call icon is registered as a child view, so the host handles its taps through the
        // adapter's child-click listener rather than the row click.
        helper.addOnClickListener(R.id.iv_call);
    }
}
