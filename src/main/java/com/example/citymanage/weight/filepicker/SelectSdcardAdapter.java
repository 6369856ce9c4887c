package com.example.citymanage.weight.filepicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;

import java.util.List;

/**
 * One text row per choice of a bottom popup, e.g. "保存本地" and "分享"; the caller reacts to a
 * row through its item click listener.
 */
public class SelectSdcardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * data holds the choice labels, one row each, in the order shown.
     */
    public SelectSdcardAdapter(List<String> data) {
        super(R.layout.item_select_sdcard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The label is shown exactly as given.
        helper.setText(R.id.tv_name, item);
    }
}
