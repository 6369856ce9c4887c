/*
 * Binds each InformationEntity to the item_information3 row, setting only the title and an image,
 * with no description. The image is loaded with Glide and shows material_load while loading and on
 * failure. The constructor's list is the adapter's backing data.
 */
package com.example.citymanage.module.information.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.InformationEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class Information3Adapter extends BaseQuickAdapter<InformationEntity, BaseViewHolder> {
    public Information3Adapter(List<InformationEntity> data) {
        super(R.layout.item_information3,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationEntity item) {
        helper.setText(R.id.information_title, item.getTitle());
        GlideArms.with(mContext).load(item.getImgUrl()).placeholder(R.drawable.material_load).error(R.drawable.material_load).into((ImageView) helper.getView(R.id.information_image));
    }
}
