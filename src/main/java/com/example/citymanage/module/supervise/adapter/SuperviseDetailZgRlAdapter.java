/*
 * Renders each ReplayBean as a row with avatar, name, time, content, two three-column grids for
 * its pictures and videos, and an audit opinion block. Each bind builds fresh nested adapters over
 * new lists, fills the lists from the item, then shows or hides the picture, video and reason
 * sections from list contents and audit state. A picture tap opens "/PAGE/picture" with the whole
 * list and the index, and a video tap opens "/PAGE/video" with that video's URL.
 */
package com.example.citymanage.module.supervise.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.utils.NullUtils;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuperviseDetailZgRlAdapter extends BaseQuickAdapter<SuperviseDetailEntity.ReplayBean, BaseViewHolder> {


    public SuperviseDetailZgRlAdapter(@Nullable List<SuperviseDetailEntity.ReplayBean> data) {
        super(R.layout.item_notice_rl2,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseDetailEntity.ReplayBean item) {
        // each row keeps its own media lists
        List<MediaInfo> picData=new ArrayList<>();
        List<MediaInfo> vidData=new ArrayList<>();

        SuperviseDetailTpAdapter  tpAdapter=new SuperviseDetailTpAdapter(picData);
        RecyclerView tpRv= helper.getView(R.id.tp_rv2);
        tpRv.setLayoutManager(new GridLayoutManager(mContext,3));

        tpRv.setAdapter(tpAdapter);
        // The lambda captures picData, so the viewer gets this row's full picture list; tapping
        // the third thumbnail passes position 2.
        tpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //查看图片
            ARouter.getInstance().build("/PAGE/picture")
                    .withSerializable("KEY_LIST", (Serializable) picData)
                    .withInt("position", position)
                    .navigation();
        });

        SuperviseDetailSpAdapter spAdapter=new SuperviseDetailSpAdapter(vidData);
        RecyclerView spRv= helper.getView(R.id.sp_rv2);
        spRv.setLayoutManager(new GridLayoutManager(mContext,3));
        spRv.setAdapter(spAdapter);
        spAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes vidData, the same list spAdapter displays.
            ARouter.getInstance().build("/PAGE/video").withString("KEY_URL", vidData.get(position).getFileUrl()).navigation();
        });

        // A null portrait becomes an empty string before loading; gender 0 picks the gril
        // placeholder and any other value the boy one.
        GlideArms.with(mContext).load(item.getPortrait()==null ? "":item.getPortrait()).placeholder(item.getGender() == 0 ? R.drawable.gril : R.drawable.boy).into((RoundedImageView) helper.getView(R.id.head_ri));
        helper.setText(R.id.name_tv,NullUtils.isNull(item.getCrtName()));

        helper.setText(R.id.time_tv,NullUtils.isNull(item.getCrtTime()));
        helper.setText(R.id.content_tv,NullUtils.isNull(item.getContent()));

        // th_cv is visible only when the audit state equals 1, the same condition that shows
        // reason_ll below.
        helper.setGone(R.id.th_cv,item.getAuditState() == 1);

        // The nested adapter already holds picData, so refilling that list and notifying redraws
        // the grid without a new adapter.
        if (item != null && item.getPicture() != null) {
            picData.clear();
            picData.addAll(item.getPicture());
            tpAdapter.notifyDataSetChanged();
        }

        if (item != null && item.getVideo() != null) {
            vidData.clear();
            vidData.addAll(item.getVideo());
            spAdapter.notifyDataSetChanged();
        }
        // A null or empty list makes tp_ll GONE, so a reply with no pictures takes no space; sp_ll
        // follows the same rule for videos.
        if (item != null && item.getPicture() != null && item.getPicture().size() != 0) {
            helper.setGone(R.id.tp_ll, true);
        } else {
            helper.setGone(R.id.tp_ll, false);
        }
        if (item != null && item.getVideo() != null && item.getVideo().size() != 0) {
            helper.setGone(R.id.sp_ll, true);
        } else {
            helper.setGone(R.id.sp_ll, false);
        }
        // With audit state 1, getAudit() must be non-null, because its opinion fills sh_tv.
        if (item.getAuditState()==1){
            helper.setText(R.id.sh_tv, item.getAudit().getAuditOpinion());
            helper.setGone(R.id.reason_ll, true);
        }else {
            helper.setGone(R.id.reason_ll, false);
        }
    }

}
