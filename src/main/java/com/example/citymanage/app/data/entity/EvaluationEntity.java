/*
 * Holds one evaluation summary: a date string, five int task counters and the tasks grouped by
 * date. Each TasksBeanX group pairs a date with its own TaskEntity list. Reaching a single task
 * therefore takes two steps: getTasks() on this object, then getTasks() on one group. The counters
 * are set from outside, and nothing here computes allCount from the other counts or from the task
 * lists.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class EvaluationEntity implements Serializable{

    /**
     * date : 2017-10-27
     * countUploaded : 0
     * countUnfinished : 1
     * countUnStarted : 0
     * countFinished : 0
     * allCount : 1
     * tasks : [{"date":"2017-10-27","tasks":[{"id":1,"status":"await","baseId":2,"officeRanking":"区级","baseName":"测试2","score":85.6,"due":86.8,"resultList":[{"id":1,"code":2,"name":"abcd","afterScore":0,"score":80,"baseScore":"6"},{"id":2,"code":1,"name":"仓库","afterScore":85.6,"score":85,"baseScore":"12"}]}]}]
     */

    private String date;
    /**
     * The counters are primitive ints, so a count missing from the input reads as 0 and cannot be
     * told apart from a real zero.
     */
    private int countUploaded;
    private int countUnfinished;
    private int countUnStarted;
    private int countFinished;
    private int allCount;
    /**
     * Outer list of date groups; it is null until set, and each element carries its own inner
     * list.
     */
    private List<TasksBeanX> tasks;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCountUploaded() {
        return countUploaded;
    }

    public void setCountUploaded(int countUploaded) {
        this.countUploaded = countUploaded;
    }

    public int getCountUnfinished() {
        return countUnfinished;
    }

    public void setCountUnfinished(int countUnfinished) {
        this.countUnfinished = countUnfinished;
    }

    public int getCountUnStarted() {
        return countUnStarted;
    }

    public void setCountUnStarted(int countUnStarted) {
        this.countUnStarted = countUnStarted;
    }

    public int getCountFinished() {
        return countFinished;
    }

    public void setCountFinished(int countFinished) {
        this.countFinished = countFinished;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public List<TasksBeanX> getTasks() {
        return tasks;
    }

    public void setTasks(List<TasksBeanX> tasks) {
        this.tasks = tasks;
    }

    /**
     * Static, so a group can be created without an enclosing EvaluationEntity. It reuses the names
     * date and tasks one level down, and getTasks() here returns TaskEntity items, not groups.
     */
    public static class TasksBeanX implements Serializable {
        /**
         * date : 2017-10-27
         * tasks : [{"id":1,"status":"await","baseId":2,"officeRanking":"区级","baseName":"测试2","score":85.6,"due":86.8,"resultList":[{"id":1,"code":2,"name":"abcd","afterScore":0,"score":80,"baseScore":"6"},{"id":2,"code":1,"name":"仓库","afterScore":85.6,"score":85,"baseScore":"12"}]}]
         */

        private String date;
        /**
         * Inner list holding the tasks for this group's date; it may be null independently of the
         * outer list.
         */
        private List<TaskEntity> tasks;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<TaskEntity> getTasks() {
            return tasks;
        }

        public void setTasks(List<TaskEntity> tasks) {
            this.tasks = tasks;
        }

    }
}
