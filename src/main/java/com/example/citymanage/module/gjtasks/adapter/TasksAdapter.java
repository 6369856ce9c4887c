/*
 * Binds each TaskEntity to one row of the item_tasks layout, writing its area name and three point
 * figures into text views; the list it wraps is the same activity-scoped list that the presenter
 * refills.
 */
package com.example.citymanage.module.gjtasks.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.TaskEntity;

import java.util.List;

public class TasksAdapter extends BaseQuickAdapter<TaskEntity, BaseViewHolder> {

    public TasksAdapter(List<TaskEntity> data) {
        super(R.layout.item_tasks, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskEntity item) {
        helper.setText(R.id.tv_name, item.getAreaName());
        // Unlike TasksDetailAdapter, none of these values is checked for null before it is
        // written.
        helper.setText(R.id.tv_count, item.getPointNum());
        helper.setText(R.id.tv_score, item.getPointScore());
        helper.setText(R.id.tv_rate, item.getPointRate());
    }
}
