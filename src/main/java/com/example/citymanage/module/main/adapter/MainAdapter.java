/*
 * Binds home module entries to item_main rows. The icon is loaded with Glide from the item's icon
 * address, and the module name is shown as text. A tap on the root layout is reported to the
 * adapter's child-click listener. A null item is skipped, so a recycled row keeps its previous
 * content.
 */
package com.example.citymanage.module.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.HomeModulesEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class MainAdapter extends BaseQuickAdapter<HomeModulesEntity,BaseViewHolder> {


    public MainAdapter(List<HomeModulesEntity> list) {
        super(R.layout.item_main, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModulesEntity item) {
        if (item == null) return;
        GlideArms.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_tips, item.getModName());
        helper.addOnClickListener(R.id.root_rl);
    }



}
