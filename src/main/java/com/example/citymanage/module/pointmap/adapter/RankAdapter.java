/*
 * Fills item_rank rows from Ranking items with the area name, ranking and score. Unlike
 * Rank2Adapter, it shows no row number.
 */
package com.example.citymanage.module.pointmap.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PanoramicInfo;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<PanoramicInfo.Ranking, BaseViewHolder> {
    public RankAdapter(@Nullable List<PanoramicInfo.Ranking> data) {
        super(R.layout.item_rank,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PanoramicInfo.Ranking item) {
        helper.setText(R.id.str1_tv,item.getAreaName());
        helper.setText(R.id.str2_tv,item.getRanking());
        // String.valueOf turns the numeric score into text for the view.
        helper.setText(R.id.str3_tv,String.valueOf(item.getScore()));
    }
}
