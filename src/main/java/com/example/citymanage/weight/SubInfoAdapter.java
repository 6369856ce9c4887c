/*
 * Binds each sub-item entry to one row of the sub-info item layout, showing only its name;
 * SubInfoDialog lists its entries with it.
 */
package com.example.citymanage.weight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.List;

public class SubInfoAdapter extends BaseQuickAdapter<SuperviseDetailEntity.SubInfo, BaseViewHolder> {

    public SubInfoAdapter(List<SuperviseDetailEntity.SubInfo> datas) {
        super(R.layout.weight_dialog_sub_info_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseDetailEntity.SubInfo item) {
        // The name is shown as returned, with no fallback text.
        helper.setText(R.id.tv_name, item.getSubName());
    }
}
