/*
 * Lists groups with the group name, the leader name after a fixed label, and a checkbox ticked
 * from the group's selected flag.
 */
package com.example.citymanage.module.gjprogress.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.AreaGroupEntity;

import java.util.List;

public class GJGroupAdapter extends BaseQuickAdapter<AreaGroupEntity.GroupInfoBean.GroupBean, BaseViewHolder> {

    public GJGroupAdapter(List<AreaGroupEntity.GroupInfoBean.GroupBean> list) {
        super(R.layout.item_gj_group, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaGroupEntity.GroupInfoBean.GroupBean item) {
        helper.setText(R.id.tv_group_name, item.getGroupName());
        helper.setText(R.id.tv_leader, "组长:" + item.getLeaderName());
        // The checkbox is set only from the bean, so a selection change must update the flag and
        // rebind the row, or recycling brings back the old tick.
        helper.setChecked(R.id.checkbox, item.isSelected());
    }
}
