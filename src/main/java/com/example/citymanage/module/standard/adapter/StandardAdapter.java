/*
 * Renders a sectioned list of point types. Header entries use the index layout and show the
 * section title, and all other entries use the item layout and show the wrapped type's name.
 */
package com.example.citymanage.module.standard.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PointTypeSection;

import java.util.List;

public class StandardAdapter extends BaseSectionQuickAdapter<PointTypeSection, BaseViewHolder> {
    public StandardAdapter(List<PointTypeSection> data) {
        super(R.layout.item_type_view, R.layout.item_type_index, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PointTypeSection item) {
        helper.setText(R.id.tv_index, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointTypeSection item) {
        // item.t is the wrapped object of a non-header entry; header entries go to convertHead and
        // never reach this method.
        helper.setText(R.id.tv_point_name, item.t.getTypeName());
    }
}
