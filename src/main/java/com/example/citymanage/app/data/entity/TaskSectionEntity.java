/*
 * Wraps a TaskEntity for a sectioned list adapter: one constructor builds a header row with a
 * title, the other a data row holding the entity.
 */
package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class TaskSectionEntity extends SectionEntity<TaskEntity> {
    public TaskSectionEntity(boolean isHeader, String header) {
        super(isHeader,header);
    }

    public TaskSectionEntity(TaskEntity entity) {
        super(entity);
    }


}
