/*
 * Wraps a PointType.PointTypesBean as one row of a sectioned list: the header constructor takes a
 * flag and a title, and the bean constructor takes the item.
 */
package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PointTypeSection extends SectionEntity<PointType.PointTypesBean> {
    public PointTypeSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PointTypeSection(PointType.PointTypesBean pointTypesBean) {
        super(pointTypesBean);
    }
}
