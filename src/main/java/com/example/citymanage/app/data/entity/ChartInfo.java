package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Statistics of the old chart screens: overall, area, department, point-type and supervise
 * figures, each with a folded (per-item) variant.
 */
public class ChartInfo implements Serializable {
    private AllAreBean allAre;
    private AllSuperBean allSuper;
    /**
     * Each sub-bean holds parallel lists: element i of every list in it describes the same item.
     */
    private DeptBean dept;
    private DeptFoldBean deptFold;
    /**
     * Unlike the other figures, point types come as a list of self-contained beans.
     */
    private List<PointTypeBean> pointType;
    private RegionFoldBean regionFold;
    private RegionsBean regions;
    private SuperDataBean superData;
    private SuperFoldBean superFold;

    public AllAreBean getAllAre() {
        return allAre;
    }

    public void setAllAre(AllAreBean allAre) {
        this.allAre = allAre;
    }

    public AllSuperBean getAllSuper() {
        return allSuper;
    }

    public void setAllSuper(AllSuperBean allSuper) {
        this.allSuper = allSuper;
    }

    public DeptBean getDept() {
        return dept;
    }

    public void setDept(DeptBean dept) {
        this.dept = dept;
    }

    public DeptFoldBean getDeptFold() {
        return deptFold;
    }

    public void setDeptFold(DeptFoldBean deptFold) {
        this.deptFold = deptFold;
    }

    public List<PointTypeBean> getPointType() {
        return pointType;
    }

    public void setPointType(List<PointTypeBean> pointType) {
        this.pointType = pointType;
    }

    public RegionFoldBean getRegionFold() {
        return regionFold;
    }

    public void setRegionFold(RegionFoldBean regionFold) {
        this.regionFold = regionFold;
    }

    public RegionsBean getRegions() {
        return regions;
    }

    public void setRegions(RegionsBean regions) {
        this.regions = regions;
    }

    public SuperDataBean getSuperData() {
        return superData;
    }

    public void setSuperData(SuperDataBean superData) {
        this.superData = superData;
    }

    public SuperFoldBean getSuperFold() {
        return superFold;
    }

    public void setSuperFold(SuperFoldBean superFold) {
        this.superFold = superFold;
    }

    public static class AllAreBean implements Serializable {
        /**
         * The elements are boxed Floats, so a null element throws NullPointerException when
         * unboxed to float.
         */
        private List<Float> scores;

        public List<Float> getScores() {
            return scores;
        }

        public void setScores(List<Float> scores) {
            this.scores = scores;
        }
    }

    public static class AllSuperBean implements Serializable {
        /**
         * pass.get(i) and notPass.get(i) are the two figures of the same item, so both lists need
         * the same length.
         */
        private List<Float> pass;
        private List<Float> notPass;

        public List<Float> getPass() {
            return pass;
        }

        public void setPass(List<Float> pass) {
            this.pass = pass;
        }

        public List<Float> getNotPass() {
            return notPass;
        }

        public void setNotPass(List<Float> notPass) {
            this.notPass = notPass;
        }
    }

    public static class DeptBean implements Serializable {
        private List<String> depts;
        /**
         * yield.get(i) belongs to depts.get(i). If the lists differ in length, indexing the longer
         * one past the shorter throws IndexOutOfBoundsException.
         */
        private List<Float> yield;

        public List<String> getDepts() {
            return depts;
        }

        public void setDepts(List<String> depts) {
            this.depts = depts;
        }

        public List<Float> getYield() {
            return yield;
        }

        public void setYield(List<Float> yield) {
            this.yield = yield;
        }
    }

    public static class DeptFoldBean implements Serializable {
        private List<InfosBean> infos;

        public List<InfosBean> getInfos() {
            return infos;
        }

        public void setInfos(List<InfosBean> infos) {
            this.infos = infos;
        }

        public static class InfosBean implements Serializable {
            private String dept;
            /**
             * The figures of the department named in dept, in the same order for every department.
             */
            private List<Float> info;

            public String getDept() {
                return dept;
            }

            public void setDept(String dept) {
                this.dept = dept;
            }

            public List<Float> getInfo() {
                return info;
            }

            public void setInfo(List<Float> info) {
                this.info = info;
            }
        }
    }

    public static class PointTypeBean implements Serializable {
        private String typeName;
        /**
         * The score is a boxed Float and stays null when absent, unlike the primitive floats in
         * AllDataBean.
         */
        private Float score;
        /**
         * The ranking is text, so it sorts as text: "10" comes before "9".
         */
        private String ranking;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public Float getScore() {
            return score;
        }

        public void setScore(Float score) {
            this.score = score;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }
    }

    public static class RegionFoldBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            private String areaName;
            /**
             * The figures for areaName, matched by position to the other areas' lists.
             */
            private List<Float> number;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public List<Float> getNumber() {
                return number;
            }

            public void setNumber(List<Float> number) {
                this.number = number;
            }
        }
    }

    public static class RegionsBean implements Serializable {
        /**
         * name.get(i) labels data.get(i); the two lists are read in step.
         */
        private List<String> name;
        private List<Float> data;

        public List<String> getName() {
            return name;
        }

        public void setName(List<String> name) {
            this.name = name;
        }

        public List<Float> getData() {
            return data;
        }

        public void setData(List<Float> data) {
            this.data = data;
        }
    }

    public static class SuperDataBean implements Serializable {
        /**
         * deptName, pass and failed are parallel: index i of each is the same department.
         */
        private List<String> deptName;
        private List<Float> pass;
        private List<Float> failed;

        public List<String> getDeptName() {
            return deptName;
        }

        public void setDeptName(List<String> deptName) {
            this.deptName = deptName;
        }

        public List<Float> getPass() {
            return pass;
        }

        public void setPass(List<Float> pass) {
            this.pass = pass;
        }

        public List<Float> getFailed() {
            return failed;
        }

        public void setFailed(List<Float> failed) {
            this.failed = failed;
        }
    }

    public static class SuperFoldBean implements Serializable {
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX implements Serializable {
            private String name;
            private List<AllDataBean> allData;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<AllDataBean> getAllData() {
                return allData;
            }

            public void setAllData(List<AllDataBean> allData) {
                this.allData = allData;
            }

            public static class AllDataBean implements Serializable {
                /**
                 * These are primitive floats, so a figure absent from the answer reads as 0 rather
                 * than null.
                 */
                private float pass;
                private float noPass;

                public float getPass() {
                    return pass;
                }

                public void setPass(float pass) {
                    this.pass = pass;
                }

                public float getNoPass() {
                    return noPass;
                }

                public void setNoPass(float noPass) {
                    this.noPass = noPass;
                }
            }
        }
    }
}
