/*
 * Lists sub-items for the gathering page with their name, selection color and a count of stored
 * files split by name prefix. It shows the preview and select buttons according to permissions
 * stored through SPUtils. Files are read from rootPath/parentId/subId/ of the hosting
 * GatherDataActivity, and the total is written back to the item's subFilecurrent.
 */
package com.example.citymanage.module.evaluation.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.module.evaluation.GatherDataActivity;
import com.example.citymanage.weight.camera.FileUtil;

import java.io.File;
import java.util.List;

public class GatherDataRightAdapter extends BaseQuickAdapter<ReferenceEntity.SubsBean, BaseViewHolder> {

    private String hasPower;
    private boolean hasCameraPower;
    private boolean isFirst = true;

    public GatherDataRightAdapter(List<ReferenceEntity.SubsBean> data) {
        super(R.layout.item_gather_data_right, data);
        hasPower = "";
        hasCameraPower = false;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferenceEntity.SubsBean item) {
        // The camera permission is read on binds until the stored value is 0 or 1, then cached in
        // hasCameraPower and not read again.
        if (isFirst && SPUtils.getObject(mContext, PowerEntity.class).getField_camera() == 1) {
            hasCameraPower = true;
            isFirst = false;
        } else if (isFirst && SPUtils.getObject(mContext, PowerEntity.class).getField_camera() == 0) {
            hasCameraPower = false;
            isFirst = false;
        }

        helper.setText(R.id.tv_gather_name, item.getSubName());
        helper.setTextColor(R.id.tv_gather_name, item.isSelected() ? Color.parseColor("#EE7B1F") : Color.parseColor("#FFFFFF"));
        int yCount = 0;
        int nCount = 0;
        String path = ((GatherDataActivity) mContext).getRootPath() + "/" + item.getParentId() + "/" + item.getSubId() + "/";
        if (FileUtil.getAllFileNameInFold(path) == null) {
            helper.setText(R.id.count_tv, "0/" + item.getSubFileLimit());

        } else {
            List<String> list = FileUtil.getAllFileNameInFold(path);
            // Only names starting with Y or N are counted; for Y1.jpg, Y2.jpg and N1.jpg with
            // limit 5, the label reads (2+1)/5 and subFilecurrent becomes 3.
            for (String result : list) {
                File file = new File(result);
                String name = file.getName();
                if (name.startsWith("N")) {
                    nCount++;
                }
                if (name.startsWith("Y")) {
                    yCount++;
                }
            }

            helper.setText(R.id.count_tv, "(" + yCount + "+" + nCount + ")/" + item.getSubFileLimit());
            item.setSubFilecurrent(yCount + nCount);
        }

        //是否有预览功能
        if (SPUtils.getObject(mContext, PowerEntity.class).getField_photo() == 1) {
            helper.setGone(R.id.preview_tv, true);
        }
        //是否有选择功能
        if (hasCameraPower) {
            helper.setGone(R.id.select_tv, true);
        }
        // Both buttons report taps through the item-child click listener.
        helper.addOnClickListener(R.id.preview_tv);
        helper.addOnClickListener(R.id.select_tv);
    }
}
