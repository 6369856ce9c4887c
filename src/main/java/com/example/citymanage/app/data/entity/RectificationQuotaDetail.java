package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level rectification criterion (item type 1); its second-level criteria are its
 * sub-items.
 */
public class RectificationQuotaDetail extends AbstractExpandableItem<RectificationQuotaDetail.CriTwo> implements MultiItemEntity, Serializable {
    private String name;
    private int chooseCamera;
    /**
     * This is the parsed list of second-level criteria. Nothing here copies it into the sub-items
     * of AbstractExpandableItem, which the row needs before it can expand.
     */
    private List<CriTwo> criTwoList;

    /**
     * The multi-item adapter picks the layout by this value. CriTwo returns 2, so the two levels
     * must keep distinct types.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * This is the top level of the expandable list. CriTwo is only a MultiItemEntity, not
     * expandable, so it has no level of its own.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChooseCamera() {
        return chooseCamera;
    }

    public void setChooseCamera(int chooseCamera) {
        this.chooseCamera = chooseCamera;
    }

    public List<CriTwo> getCriTwoList() {
        return criTwoList;
    }

    public void setCriTwoList(List<CriTwo> criTwoList) {
        this.criTwoList = criTwoList;
    }

    /**
     * A second-level criterion (item type 2); status 2 means already rectified.
     */
    public static class CriTwo implements MultiItemEntity, Serializable {
    /**
     * Like RectificationQuota, these ids are longs and read as 0 when omitted.
     */
    private long id;
    private long typeId;

        private String name;
        /**
         * An omitted status reads as 0, which is not 2 and so counts as not yet rectified.
         */
        private int status;
        private int chooseCamera;
        private long pointId;

        @Override
        public int getItemType() {
            return 2;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getChooseCamera() {
            return chooseCamera;
        }

        public void setChooseCamera(int chooseCamera) {
            this.chooseCamera = chooseCamera;
        }

        public long getPointId() {
            return pointId;
        }

        public void setPointId(long pointId) {
            this.pointId = pointId;
        }
    

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }
}
}
