package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Areas and the inspection groups of each area, for the task-progress filter.
 */
public class AreaGroupEntity implements Serializable {
    private List<AreasBean> areas;
    /**
     * Each entry belongs to an area through areaId matching AreasBean.id, not through its position
     * in areas.
     */
    private List<GroupInfoBean> groupInfo;

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public List<GroupInfoBean> getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(List<GroupInfoBean> groupInfo) {
        this.groupInfo = groupInfo;
    }

    public static class AreasBean implements Serializable {
        private String id;
        private String name;
        /**
         * The selected flag lives in the bean, so a serialized copy keeps the filter choice with
         * it.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * The groups of one area.
     */
    public static class GroupInfoBean implements Serializable {
        private String areaId;
        private List<GroupBean> group;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public static class GroupBean implements Serializable {
            private String groupId;
            private String groupName;
            private String leaderName;
            private boolean selected;

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getLeaderName() {
                return leaderName;
            }

            public void setLeaderName(String leaderName) {
                this.leaderName = leaderName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /** The same group listed under several areas is one group. */
            @Override
            public boolean equals(Object o) {
                return o instanceof GroupBean && Objects.equals(groupId, ((GroupBean) o).groupId);
            }

            @Override
            public int hashCode() {
                // This must hash groupId alone to stay consistent with equals; a null groupId
                // hashes to 0.
                return Objects.hashCode(groupId);
            }
        }
    }
}
