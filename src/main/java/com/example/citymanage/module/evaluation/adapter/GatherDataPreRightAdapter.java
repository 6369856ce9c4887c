/*
 * Lists sub-items for the preview page with their name, an orange color when selected, and the
 * number of stored files against the sub-item's limit. Files are counted in
 * rootPath/parentId/subId/ of the hosting GatherDataPreActivity, so the context must be that
 * activity.
 */
package com.example.citymanage.module.evaluation.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.GatherDataPreActivity;
import com.example.citymanage.weight.camera.FileUtil;

import java.util.List;

public class GatherDataPreRightAdapter extends BaseQuickAdapter<ReferenceEntity.SubsBean, BaseViewHolder> {

    public GatherDataPreRightAdapter(List<ReferenceEntity.SubsBean> data) {
        super(R.layout.item_gather_data_pre_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferenceEntity.SubsBean item) {
        helper.setGone(R.id.preview_tv, true);
        helper.setText(R.id.tv_gather_name, item.getSubName());
        helper.setTextColor(R.id.tv_gather_name, item.isSelected() ? Color.parseColor("#EE7B1F") : Color.parseColor("#FFFFFF"));
        // For root /r, parent 5 and sub 9, the folder is /r/5/9/.
        String path = ((GatherDataPreActivity) mContext).getRootPath() + "/" + item.getParentId() + "/" + item.getSubId() + "/";
        // A null listing shows 0 against the limit and leaves subFilecurrent unchanged; otherwise
        // the count is also written back to the item, e.g. two files with limit 4 show 2/4.
        if (FileUtil.getAllFileNameInFold(path) == null) {
            helper.setText(R.id.count_tv, "0/" + item.getSubFileLimit());
        } else {
            int yCount = FileUtil.getAllFileNameInFold(path).size();
            helper.setText(R.id.count_tv, yCount + "/" + item.getSubFileLimit());
            item.setSubFilecurrent(yCount);
        }
        helper.addOnClickListener(R.id.preview_tv);
    }
}
