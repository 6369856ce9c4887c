/*
 * Binds each InformationEntity to the item_information1 row, setting the title, the description
 * text and an image. The image is loaded with Glide and shows culture_load while loading and on
 * failure. The list given to the constructor is the adapter's backing data, so changes to that
 * list appear after a notify call.
 */
package com.example.citymanage.module.information.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.InformationEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class Information1Adapter extends BaseQuickAdapter<InformationEntity, BaseViewHolder> {
    public Information1Adapter(List<InformationEntity> data) {
        super(R.layout.item_information1,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationEntity item) {
        helper.setText(R.id.information_title, item.getTitle());
        helper.setText(R.id.information_content, item.getDepict());
        GlideArms.with(mContext).load(item.getImgUrl()).placeholder(R.drawable.culture_load).error(R.drawable.culture_load).into((ImageView) helper.getView(R.id.information_image));
    }
}
