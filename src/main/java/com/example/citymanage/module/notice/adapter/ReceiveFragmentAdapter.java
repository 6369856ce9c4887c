/*
 * Binds each NoticesBean to an item_notice2 row with the same fields as NoticeFragmentAdapter:
 * portrait, creator name, time and content, a priority label from notiType's last character, and
 * attachment markers from fileType. It additionally toggles the read_v marker from readFlag. The
 * row root_rl is registered as a child click.
 */
package com.example.citymanage.module.notice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.app.utils.NullUtils;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class ReceiveFragmentAdapter extends BaseQuickAdapter<NoticeEntity.NoticesBean, BaseViewHolder> {
    public ReceiveFragmentAdapter(List<NoticeEntity.NoticesBean> data) {
        super(R.layout.item_notice2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity.NoticesBean item) {
        GlideArms.with(mContext)
                .load(item.getPortrait())
                .placeholder(item.getCreatorGender() == 0 ? R.drawable.gril : R.drawable.boy)
                .into((ImageView) helper.getView(R.id.head_ri));

        helper.setText(R.id.name_tv, NullUtils.isNull(item.getCreatorName()));
        helper.setText(R.id.time_tv, NullUtils.isNull(item.getCreateTime()));
        helper.setText(R.id.content_tv, NullUtils.isNull(item.getNotiContent()));

        // Only the last character decides the label. For example, "1" gives 普通 on
        // shape_f7b55e_corner and "2" gives 紧急 on shape_ec4343_corner. Any other ending, or an
        // empty notiType, leaves status_tv as it was on that view.
        if (!TextUtils.isEmpty(item.getNotiType())) {
            if (item.getNotiType().endsWith("1")) {//1 普通  2 紧急
                helper.setText(R.id.status_tv, "普通");
                helper.setBackgroundRes(R.id.status_tv, R.drawable.shape_f7b55e_corner);
            } else if (item.getNotiType().endsWith("2")) {
                helper.setText(R.id.status_tv, "紧急");
                helper.setBackgroundRes(R.id.status_tv, R.drawable.shape_ec4343_corner);
            }
        }

        //""：无附件列表 1：图片， 2：视频， 3：文件
        if (TextUtils.isEmpty(item.getFileType())) {
            // A null or empty fileType hides other_layout. Here setGone(id, false) hides the view
            // and setGone(id, true) shows it.
            helper.setGone(R.id.other_layout, false);

        } else {
            // Each marker tests for its digit anywhere in fileType. For example, "2" shows only
            // sp_ll, while "1,2,3" shows tp_ll, sp_ll and fj_ll.
            helper.setGone(R.id.other_layout, true);

            if (item.getFileType().contains("1")) {
                helper.setGone(R.id.tp_ll, true);
            } else {
                helper.setGone(R.id.tp_ll, false);
            }
            if (item.getFileType().contains("2")) {
                helper.setGone(R.id.sp_ll, true);
            } else {
                helper.setGone(R.id.sp_ll, false);
            }
            if (item.getFileType().contains("3")) {
                helper.setGone(R.id.fj_ll, true);
            } else {
                helper.setGone(R.id.fj_ll, false);
            }
        }

        // read_v is hidden when readFlag is null or ends in "1", and shown when it ends in "0".
        // For example, "10" shows it. Any other ending leaves read_v's visibility unchanged.
        if (item.getReadFlag() == null) {
            helper.setGone(R.id.read_v, false);
        } else {
            if (item.getReadFlag().endsWith("0")) {
                helper.setGone(R.id.read_v, true);
            } else if (item.getReadFlag().endsWith("1")) {
                helper.setGone(R.id.read_v, false);
            }
        }

        // Row taps reach the adapter's child click listener through root_rl.
        helper.addOnClickListener(R.id.root_rl);

    }
}
