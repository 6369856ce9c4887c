/*
 * Binds each SuperviseBean to an item_notice1 row. The status image comes from the last character
 * of the state, and the direction icon from the type's ending. The row also gets avatar, number,
 * issuer, time, title, attachment indicators and an unread marker. The checks test endings and
 * contents rather than exact values, so states "2" and "12" pick the same image.
 */
package com.example.citymanage.module.supervise.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.utils.NullUtils;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class SuperviseListAdapter2 extends BaseQuickAdapter<SuperviseEntity.SuperviseBean,BaseViewHolder> {

    public SuperviseListAdapter2(@Nullable List<SuperviseEntity.SuperviseBean> data) {
        super(R.layout.item_notice1,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseEntity.SuperviseBean item) {
        // A null or empty state sets no background here, and neither does a state ending in a
        // character other than 2, 0 or 1.
        if (!TextUtils.isEmpty(item.getState())){
            if (item.getState().endsWith("2")){
                helper.setBackgroundRes(R.id.status_iv, R.drawable.pic_yizhenggai);
            }else if (item.getState().endsWith("0")){
                helper.setBackgroundRes(R.id.status_iv, R.drawable.pic_weizhenggai);
            }else if (item.getState().endsWith("1")){
                helper.setBackgroundRes(R.id.status_iv, R.drawable.pic_zhenggaizhong);
            }
        }

        // getType() must be non-null. A type ending in "发送" shows icon_fa and one ending in "接收"
        // shows icon_send; any other type leaves iv_type untouched.
        if (item.getType().endsWith("发送")){
            helper.setGone(R.id.iv_type,true);
            helper.setImageDrawable(R.id.iv_type, mContext.getResources().getDrawable(R.drawable.icon_fa));
        }else if (item.getType().endsWith("接收")){
            helper.setGone(R.id.iv_type,true);
            helper.setImageDrawable(R.id.iv_type, mContext.getResources().getDrawable(R.drawable.icon_send));
        }

        GlideArms.with(mContext).load(item.getPortrait()).placeholder(item.getCreatorGender() == 0 ? R.drawable.gril : R.drawable.boy).into((ImageView) helper.getView(R.id.head_ri));
        // The number is prefixed directly, so 15 shows as "No.15".
        helper.setText(R.id.number_tv, "No." + item.getNumber());
        helper.setText(R.id.name_tv, NullUtils.isNull(item.getISSUER()));
        helper.setText(R.id.time_tv, NullUtils.isNull(item.getIssueTime()));
        helper.setText(R.id.content_tv, NullUtils.isNull(item.getTitle()));

        // file_type can hold several digits: "13" shows tp_ll and fj_ll and hides sp_ll, while an
        // empty value makes the whole other_layout invisible.
        if (TextUtils.isEmpty(item.getFile_type())){
            helper.setVisible(R.id.other_layout,false);
        }else {
            helper.setVisible(R.id.other_layout,true);
            if (item.getFile_type().contains("1")) {
                helper.setGone(R.id.tp_ll, true);
            }else  {
                helper.setGone(R.id.tp_ll, false);
            }
            if (item.getFile_type().contains("2")){
                helper.setGone(R.id.sp_ll, true);
            }else{
                helper.setGone(R.id.sp_ll, false);
            }
            if (item.getFile_type().contains("3")){
                helper.setGone(R.id.fj_ll, true);
            }else{
                helper.setGone(R.id.fj_ll, false);
            }

        }

        // read_v is shown only for a flag ending in 0. A null flag or one ending in 1 hides it,
        // and other endings leave it as it was.
        if (item.getRead_flag()==null){
            helper.setGone(R.id.read_v,false);
        }else if (item.getRead_flag().endsWith("0")){
            helper.setGone(R.id.read_v,true);
        }else if (item.getRead_flag().endsWith("1")){
            helper.setGone(R.id.read_v,false);
        }

    }

}
