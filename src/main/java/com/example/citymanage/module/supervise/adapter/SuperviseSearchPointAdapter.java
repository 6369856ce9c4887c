/*
 * Fills each supervise_search_item_point row with a SupEntity's name and a count line built from
 * its number; a number of 5 gives "该点位共5条监管".
 */
package com.example.citymanage.module.supervise.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseSearch;

import java.util.List;

public class SuperviseSearchPointAdapter extends BaseQuickAdapter<SuperviseSearch.SupEntity,BaseViewHolder> {
    public SuperviseSearchPointAdapter(@Nullable List<SuperviseSearch.SupEntity> data) {
        super(R.layout.supervise_search_item_point,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseSearch.SupEntity item) {
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.number_tv,"该点位共"+item.getNumber()+"条监管");
    }
}
