/*
 * Binds each InformationEntity to the item_information2 row, setting the title, the description
 * text and an image. The image is loaded with Glide and shows question_list_load while loading and
 * on failure. The list given to the constructor becomes the adapter's data, so edits to it show
 * after a notify call.
 */
package com.example.citymanage.module.information.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.InformationEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class Information2Adapter extends BaseQuickAdapter<InformationEntity, BaseViewHolder> {
    public Information2Adapter(List<InformationEntity> data) {
        super(R.layout.item_information2,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationEntity item) {
        helper.setText(R.id.information_title, item.getTitle());
        helper.setText(R.id.information_content, item.getDepict());
        GlideArms.with(mContext).load(item.getImgUrl()).placeholder(R.drawable.question_list_load).error(R.drawable.question_list_load).into((ImageView) helper.getView(R.id.information_image));
    }
}
