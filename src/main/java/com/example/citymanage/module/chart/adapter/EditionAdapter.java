/*
 * Draws a horizontal row of edition tabs. Each item's text colour and background image depend on
 * where it sits relative to one selected position. The adapter keeps a single selected index, and
 * setSelectedPosition stores it and redraws the rows. For each row, convert picks the first-item,
 * last-item or middle background set by comparing the row's position with that index and its two
 * neighbours.
 */
package com.example.citymanage.module.chart.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.EditionEntity;

import java.util.List;

public class EditionAdapter extends BaseQuickAdapter<EditionEntity, BaseViewHolder> {
    /**
     * Index of the selected row, starting at the first item; it is not checked against the data
     * size.
     */
    private int selectedPosition = 0;
    /**
     * Set once from the list given to the constructor, so later changes to the data leave it as it
     * was; an empty list gives -1.
     */
    private int totalIndex = 0;
    public EditionAdapter(List<EditionEntity> data) {
        super(R.layout.item_chart_edition, data);
        totalIndex = data.size()-1;
    }

    /**
     * Redraws every row, not just the old and new selections, because the rows next to the
     * selection also change background.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, EditionEntity item) {
        // The selected row gets white text and every other row gets grey.
        helper.setText(R.id.edition_item_name, item.getName())
                .setTextColor(R.id.edition_item_name, Color.parseColor(selectedPosition == helper.getAdapterPosition() ?"#FFFFFF" :"#999999"));
        // Example with five items and selection 2: row 0 gets bg_left_one, row 1 bg_center_four,
        // row 2 bg_center_three, row 3 bg_center_two and row 4 bg_right_one.
        if (helper.getAdapterPosition() == 0)  {
            if (selectedPosition == 0)
                helper.setBackgroundRes(R.id.ll_root, R.mipmap.bg_left_two);
            else if (selectedPosition == 1)
                helper.setBackgroundRes(R.id.ll_root, R.mipmap.bg_left_three);
            else
                helper.setBackgroundRes(R.id.ll_root, R.mipmap.bg_left_one);
        } else if (helper.getAdapterPosition() == getData().size()-1) {
            // With a single item, position 0 takes the first-row branch, so this last-row branch
            // needs at least two items.
            if (selectedPosition == getData().size()-1)
                helper.setBackgroundRes(R.id.ll_root, R.mipmap.bg_right_three);
            else if (selectedPosition == getData().size()-2)
                helper.setBackgroundRes(R.id.ll_root, R.mipmap.bg_right_two);
            else
                helper.setBackgroundRes(R.id.ll_root, R.mipmap.bg_right_one);
        } else {
            // A middle row compares the selection with its own position and with each neighbour,
            // so it shows one of four images.
            if (selectedPosition == helper.getAdapterPosition())
                helper.setBackgroundRes(R.id.ll_root, R.mipmap.bg_center_three);
            else if (selectedPosition == helper.getAdapterPosition()-1)
                helper.setBackgroundRes(R.id.ll_root, R.mipmap.bg_center_two);
            else if (selectedPosition == helper.getAdapterPosition()+1)
                helper.setBackgroundRes(R.id.ll_root, R.mipmap.bg_center_four);
            else
                helper.setBackgroundRes(R.id.ll_root, R.mipmap.bg_center_one);
        }
    }
}
