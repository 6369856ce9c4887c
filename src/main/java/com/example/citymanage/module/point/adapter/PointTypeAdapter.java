/*
 * Lists point types grouped under section headers. Headers fill tv_index, and each content row
 * shows the type name and its point count.
 */
package com.example.citymanage.module.point.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PointTypeSection;

import java.util.List;

public class PointTypeAdapter extends BaseSectionQuickAdapter<PointTypeSection, BaseViewHolder> {
    public PointTypeAdapter(List<PointTypeSection> list) {
        super(R.layout.item_type_view, R.layout.item_type_index, list);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PointTypeSection item) {
        helper.setText(R.id.tv_index, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointTypeSection item) {
        // The count goes as text into the view with id iv_arrow, after the fixed label, so a count
        // of 12 reads "点位数：12".
        helper.setText(R.id.tv_point_name, item.t.getTypeName())
                .setText(R.id.iv_arrow, "点位数：" + item.t.getCount());
    }
}
