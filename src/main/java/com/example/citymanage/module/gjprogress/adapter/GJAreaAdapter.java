/*
 * Shows each area bean as a line of text whose selected state mirrors the bean's own flag, so
 * changing the selection means updating the bean and rebinding the row.
 */
package com.example.citymanage.module.gjprogress.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.AreaGroupEntity;

import java.util.List;

public class GJAreaAdapter extends BaseQuickAdapter<AreaGroupEntity.AreasBean, BaseViewHolder> {

    public GJAreaAdapter(List<AreaGroupEntity.AreasBean> list) {
        super(R.layout.item_gj_filter_area, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaGroupEntity.AreasBean item) {
        helper.setText(R.id.text, item.getName());
        helper.getView(R.id.text).setSelected(item.isSelected());
    }
}
