/*
 * Binds each SubdistrictBean to one row of item_potin_popup, showing its subdistrict name and a
 * separator line, for use as the list inside a popup.
 */
package com.example.citymanage.app.utils.popup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SubdistrictBean;

import java.util.List;

public class BasePopupAdapter extends BaseQuickAdapter<SubdistrictBean, BaseViewHolder>  {
    public BasePopupAdapter(@Nullable List<SubdistrictBean> data) {
        super(R.layout.item_potin_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubdistrictBean item) {
        helper.setText(R.id.item_popup_text,item.getSubdistrictName());
        // setGone keeps the view with id line visible when isShowLine is true and takes it out of
        // the layout (GONE) when false.
        helper.setGone(R.id.line,item.isShowLine());
    }
}
