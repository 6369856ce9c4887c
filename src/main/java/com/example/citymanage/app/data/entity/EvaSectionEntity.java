/*
 * Wraps a TaskEntity for a sectioned list: the boolean-and-string constructor builds a header row,
 * the TaskEntity constructor builds a data row.
 */
package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class EvaSectionEntity extends SectionEntity<TaskEntity>{
    public EvaSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public EvaSectionEntity(TaskEntity taskEntity) {
        super(taskEntity);
    }
}
