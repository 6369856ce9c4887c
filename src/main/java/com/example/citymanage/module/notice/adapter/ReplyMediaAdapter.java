/*
 * Binds each entry, itself a list of media items, to one row of item_supervice_media. A row has a
 * numbered label, two images loaded with Glide and a delete icon, and clicks on both images and
 * the icon reach the adapter's child-click listener.
 */
package com.example.citymanage.module.notice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.utils.ChineseCharToEn;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class ReplyMediaAdapter extends BaseQuickAdapter<List<MediaInfo>, BaseViewHolder> {

  public ReplyMediaAdapter(List<List<MediaInfo>> data) {
    super(R.layout.item_supervice_media, data);
  }

  @Override protected void convert(BaseViewHolder helper, List<MediaInfo> item) {
    // Numbering is 1-based: adapter position 0 becomes intToChinese(1) after the fixed prefix.
    helper.setText(R.id.supervise_item_media_question,"问题" + ChineseCharToEn.intToChinese(helper.getAdapterPosition()+1));

    // Each item needs at least two entries; the delete icon is visible only when the second entry
    // has a non-empty file URL, otherwise it is gone.
    helper.setGone(R.id.del_iv,!TextUtils.isEmpty(item.get(1).getFileUrl()));

    GlideArms.with(mContext)
        .load(item.get(0).getFileUrl())
        .placeholder(R.drawable.picture_load)
        .into((ImageView) helper.getView(R.id.supervise_item_media_1));

    GlideArms.with(mContext)
        .load(item.get(1).getFileUrl())
        .placeholder(R.drawable.czw_xj)
        .into((ImageView) helper.getView(R.id.supervise_item_media_2));

    helper.addOnClickListener(R.id.supervise_item_media_1);
    helper.addOnClickListener(R.id.supervise_item_media_2);
    helper.addOnClickListener(R.id.del_iv);
  }
}
