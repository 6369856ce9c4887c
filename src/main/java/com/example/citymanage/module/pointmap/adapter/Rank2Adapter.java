/*
 * Fills item_rank2 rows from Ranking2 items: a 1-based row number, the type name, the ranking and
 * the score. TypeRankActivity uses it for its list.
 */
package com.example.citymanage.module.pointmap.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PanoramicInfo;

import java.util.List;

public class Rank2Adapter extends BaseQuickAdapter<PanoramicInfo.Ranking2, BaseViewHolder> {
    public Rank2Adapter(@Nullable List<PanoramicInfo.Ranking2> data) {
        super(R.layout.item_rank2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PanoramicInfo.Ranking2 item) {
        // getAdapterPosition is zero-based, so the first row shows "1" and the third shows "3".
        // The number follows list order, not the ranking field.
        helper.setText(R.id.str1_tv,String.valueOf(helper.getAdapterPosition()+1));
        helper.setText(R.id.str2_tv,item.getTypeName());
        helper.setText(R.id.str3_tv,item.getRanking());
        // The score is turned into text with String.valueOf before it is shown.
        helper.setText(R.id.str4_tv,String.valueOf(item.getScore()));
    }
}
