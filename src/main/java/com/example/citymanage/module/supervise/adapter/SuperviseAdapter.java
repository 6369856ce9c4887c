/*
 * Binds each supervision record to a single row layout. The row shows an avatar chosen by record
 * kind, the number, a person line, and the place, time and content. The type flag picks whether
 * the person line shows the receivers or the issuer.
 */
package com.example.citymanage.module.supervise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.utils.NullUtils;

import java.util.List;

public class SuperviseAdapter extends BaseQuickAdapter<SuperviseEntity.SuperviseBean, BaseViewHolder> {
    /**
     * 0 shows receivers and any other value shows the issuer. Rows already bound update only when
     * they are rebound after setType.
     */
    private int type = 0;
    public SuperviseAdapter(List<SuperviseEntity.SuperviseBean> data) {
        super(R.layout.item_supervise1, data);
    }

    public void setType(int type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SuperviseEntity.SuperviseBean item) {
       // Writing the comparison as "0".equals(...) sends a null supType to the ic_dt branch
       // instead of throwing.
       if ("0".equals(item.getSupType())){
           baseViewHolder.setImageResource(R.id.supervise_avatar,R.drawable.ic_dw);
       }else {
           baseViewHolder.setImageResource(R.id.supervise_avatar,R.drawable.ic_dt);
       }
         baseViewHolder.setText(R.id.supervise_number,"No."+item.getNumber());
         if (type==0){
             baseViewHolder.setText(R.id.supervise_user, "收件人：" + item.getReceiverNames());
         }else {
             baseViewHolder.setText(R.id.supervise_user,"发件人："+item.getISSUER());
         }
         // The address, time and content are passed through NullUtils.isNull before they are
         // shown.
         baseViewHolder.setText(R.id.supervise_name,"发生地："+ NullUtils.isNull(item.getOccurredAddr()));
         baseViewHolder.setText(R.id.supervise_time, NullUtils.isNull(item.getIssueTime()));
         baseViewHolder.setText(R.id.supervise_title,"监管详情："+NullUtils.isNull(item.getContent()));
    }
}
