/*
 * Binds one rectification detail row per RectificationDetailEntity: a numbered title, left and
 * right images loaded through GlideArms, a frame and texts chosen by status, and a progress bar.
 * Clicks on both images and on the retake text are registered as child clicks, so whatever sets
 * the adapter's child click listener handles them.
 */
package com.example.citymanage.module.rectification.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.RectificationDetailEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class RectificationDetailAdapter extends BaseQuickAdapter<RectificationDetailEntity,BaseViewHolder> {
    public RectificationDetailAdapter(List<RectificationDetailEntity> data) {
        super(R.layout.item_rectification_detail ,data);
    }



    @Override
    protected void convert(BaseViewHolder helper, RectificationDetailEntity item) {
        int pos = helper.getAdapterPosition();
        // Numbering starts at 1: adapter position 0 shows "问题1".
        helper.setText(R.id.tv_count,"问题"+(pos + 1));
        // A null left URL shows only the placeholder drawable; an empty string is passed to Glide
        // as a URL.
        if(item.getLeftFileUrl()==null) {
            //加载占位图
            GlideArms.with(mContext)
                    .load(R.drawable.picture_load )
                    .into((ImageView)helper.getView(R.id.iv_left));
        }else {
            GlideArms.with(mContext)
                    .load(item.getLeftFileUrl())
                    .placeholder(R.drawable.picture_load)
                    .into((ImageView)helper.getView(R.id.iv_left));
        }
        // A null or empty right URL shows the czw_xj drawable instead; its click is also
        // registered below, so the right image is clickable either way.
        if(item.getRightFileUrl() == null || TextUtils.isEmpty(item.getRightFileUrl())){
            GlideArms.with(mContext)
                    .load(R.drawable.czw_xj )
                    .into((ImageView)helper.getView(R.id.iv_right));
            helper.addOnClickListener(R.id.iv_right);
        }else {
            GlideArms.with(mContext)
                    .load(item.getRightFileUrl())
                    .placeholder(R.drawable.picture_load)
                    .into((ImageView)helper.getView(R.id.iv_right));
        }
        //如果status以3结尾，显示文本，红色边框
        if (item.getStatus().endsWith("3")) {
            helper.setVisible(R.id.tv_recamera, true);
            // setGone with true makes the content visible, so this is the only branch that shows
            // the content text.
            helper.setGone(R.id.tv_content, true);
            helper.setText(R.id.tv_content ,item.getContent());

            helper.getView(R.id.ll_root)
                .setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_stoke));

        }
        //如果status==1和2的问题，默认
        else if (item.getStatus().endsWith("1") || item.getStatus().endsWith("2")) {
            helper.setVisible(R.id.tv_recamera, true);
            helper.setGone(R.id.tv_content, false);
            helper.getView(R.id.ll_root)
                .setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffffff_corner));
        }
        //如果其他主状态，默认
        else {
            helper.setGone(R.id.tv_content, false);
            helper.getView(R.id.ll_root)
                .setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffffff_corner));
            // For statuses ending in anything other than 1, 2 or 3, the retake text follows the
            // entity's isReCamera flag.
            helper.setVisible(R.id.tv_recamera ,item.isReCamera());
        }
        int progress =  item.getProgress();
        helper.setProgress(R.id.pb_p     , progress);
        helper.setText(R.id.tv_pro       ,progress +"%");
        // The bar is hidden at 0 and at 100 and shown in between; for example, 40 shows the bar
        // and "40%".
        helper.setGone(R.id.ll_pb ,progress == 0 || 100 == progress ?false :true);

        helper.addOnClickListener(R.id.iv_left);
        helper.addOnClickListener(R.id.iv_right);
        helper.addOnClickListener(R.id.tv_recamera);
    }
}
