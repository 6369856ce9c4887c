/*
 * Wraps PriceTaskEntity.PriceTask values for a sectioned list adapter; each instance is either a
 * titled header or one task.
 */
package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PriceTaskSectionEntity extends SectionEntity<PriceTaskEntity.PriceTask> {
    public PriceTaskSectionEntity( boolean isHeader,String header) {
        super(isHeader, header);
    }

    public PriceTaskSectionEntity(  PriceTaskEntity.PriceTask t) {
        super(t);
    }
}
