/*
 * Lists point types, each with its name and a progress line made by prefixing getRateInfo() with
 * the label "分配进度：".
 */
package com.example.citymanage.module.gjevaluation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.OfficePointType;

import java.util.List;

public class DuChaTypeAdapter extends BaseQuickAdapter<OfficePointType, BaseViewHolder> {

    public DuChaTypeAdapter(List<OfficePointType> data) {
        super(R.layout.item_ducha_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficePointType item) {
        // The rate text is shown as given; nothing here parses or computes it.
        helper.setText(R.id.tv_point_name, item.getTypeName())
                .setText(R.id.tv_point_count, "分配进度：" + item.getRateInfo());
    }
}
