/*
 * Fills one item_notice row per supervise bean, showing a type icon, the number, place, time,
 * content, issuer and the read_v view; most fields are joined onto fixed label text.
 */
package com.example.citymanage.module.message.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.utils.NullUtils;

import java.util.List;

public class MessageSuperviseFragmentAdapter extends BaseQuickAdapter<SuperviseEntity.SupervisesBean, BaseViewHolder> {
    public MessageSuperviseFragmentAdapter(@Nullable List<SuperviseEntity.SupervisesBean> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseEntity.SupervisesBean item) {
        // "0".equals stays null-safe, so a null or any other supType picks ic_dt.
        if ("0".equals(item.getSupType())) {
            helper.setImageResource(R.id.head_ri, R.drawable.ic_dw);
        } else {
            helper.setImageResource(R.id.head_ri, R.drawable.ic_dt);
        }
        // These values are joined straight into the text, so a null shows up as the word "null"
        // (string concatenation behaviour).
        helper.setText(R.id.supervise_number, "No." + item.getSupId());
        helper.setText(R.id.supervise_name, "发生地：" + item.getOccurredAddr());
        helper.setText(R.id.time_tv, NullUtils.isNull(item.getIssueTime()));
        helper.setText(R.id.content_tv, "监管详情：" + NullUtils.isNull(item.getContent()));
        helper.setText(R.id.supervise_user, "发件人：" + item.getISSUER());
        // This uses the same read_v rule as MessageFragmentAdapter: a null hides it, an ending of
        // 0 shows it, and an ending of 1 hides it.
        if (item.getRead_flag() == null) {
            helper.setGone(R.id.read_v, false);
        } else {
            if (item.getRead_flag().endsWith("0")) {
                helper.setGone(R.id.read_v, true);
            } else if (item.getRead_flag().endsWith("1")) {
                helper.setGone(R.id.read_v, false);
            }
        }
        helper.addOnClickListener(R.id.root_rl);
    }
}
