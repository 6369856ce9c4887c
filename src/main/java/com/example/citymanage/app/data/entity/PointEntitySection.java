/*
 * Wraps a PointEntity.PointBean for a sectioned list: the boolean-and-string constructor makes a
 * header row, the bean constructor makes a data row.
 */
package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PointEntitySection extends SectionEntity<PointEntity.PointBean> {

    public PointEntitySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PointEntitySection(PointEntity.PointBean pointBean) {
        super(pointBean);
    }
}
