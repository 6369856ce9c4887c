package com.example.citymanage.weight.filepicker;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;

import java.util.List;

/**
 * Rows of the file picker: a folder shows "›" and opens on tap, a file shows whether it is chosen.
 */
public class SelectFileAdapter extends BaseQuickAdapter<EssFile, BaseViewHolder> {

    public SelectFileAdapter(@Nullable List<EssFile> data) {
        // Rows come from the list passed in, which the activity fills before notifying the
        // adapter.
        super(R.layout.item_select_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EssFile item) {
        helper.setText(R.id.select_file_name, item.getmFileName());
        if (item.isDirectory()) {
            helper.setText(R.id.select_file_state, "›");
        } else {
            // The mark follows isChecked, so the activity must call notifyItemChanged after it
            // toggles a file.
            helper.setText(R.id.select_file_state, item.isChecked() ? "✔" : "");
        }
    }
}
