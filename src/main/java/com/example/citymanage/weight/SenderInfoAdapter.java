/*
 * Binds each receiver entry to one row of the sender-info item layout, filling name, duty,
 * department and phone text views from the entry's getters; SenderInfoDialog lists its entries
 * with it.
 */
package com.example.citymanage.weight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.List;

public class SenderInfoAdapter extends BaseQuickAdapter<SuperviseDetailEntity.ReceiversBean, BaseViewHolder> {
    public SenderInfoAdapter(List<SuperviseDetailEntity.ReceiversBean> datas) {
        super(R.layout.weight_dialog_sender_info_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseDetailEntity.ReceiversBean item) {
        // Values are passed to the text views as returned, with no fallback text.
        helper.setText(R.id.person_name,item.getReceiverName())
                .setText(R.id.person_duty,item.getDutyName())
                .setText(R.id.person_unit,item.getDeptName())
                .setText(R.id.person_phone,item.getPhone());
    }
}
