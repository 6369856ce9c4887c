/*
 * Binds each OfficePerson to the shared selectable row layout with the name and a checkbox but no
 * portrait. The checkbox is reported as a child click so the caller can flip the item's checked
 * flag.
 */
package com.example.citymanage.weight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.OfficePerson;

import java.util.List;

public class SuperviseContactAdapter4 extends BaseQuickAdapter<OfficePerson, BaseViewHolder> {

    public SuperviseContactAdapter4(List<OfficePerson> data) {
        super(R.layout.item_supervise_contact_select_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficePerson item) {
        helper.setText(R.id.tv_name, item.getName());
        // Set from the model on each bind, so recycled rows show the right state.
        helper.setChecked(R.id.checkbox, item.isChecked());
        helper.addOnClickListener(R.id.checkbox);
    }
}
