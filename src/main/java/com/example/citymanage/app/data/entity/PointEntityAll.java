/*
 * Holds four int totals (pass, basicPass, notPass and notDo) next to an info list of PointEntity
 * items. The totals are set independently, and nothing here computes them from the list.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class PointEntityAll implements Serializable{

    /**
     * notPass : 2
     * basicPass : 3
     * pass : 1
     * notDo : 3
     * info : [{"id":1,"iconName":"#FFFF00","areaId":"","pointName":"网格员1","typeId":"1","addr":"泰山路","addrLat":"","addrLon":"","pointType":"美丽宜居工作组","pointTel":"000","pointScore":80,"passNum":6,"basicPass":5,"notPass":20,"notFinishNum":2,"notDoNum":5},{"id":2,"iconName":"#FFFF00","areaId":"","pointName":"网格员2","typeId":"2","addr":"","addrLat":"","addrLon":"","pointType":"美丽宜居工作组","pointTel":"","pointScore":620,"passNum":1,"basicPass":5,"notPass":8,"notFinishNum":12,"notDoNum":20},{"id":3,"iconName":"#FFFF00","areaId":"","pointName":"网格员3","typeId":"3","addr":"","addrLat":"","addrLon":"","pointType":"美丽宜居工作组","pointTel":"","pointScore":20,"passNum":0,"basicPass":50,"notPass":5,"notFinishNum":22,"notDoNum":9},{"id":4,"iconName":"#FFFF00","areaId":"","pointName":"网格员4","typeId":"4","addr":"","addrLat":"","addrLon":"","pointType":"美丽宜居工作组","pointTel":"","pointScore":50,"passNum":11,"basicPass":5,"notPass":1,"notFinishNum":2,"notDoNum":1},{"id":5,"iconName":"#FFFF00","areaId":"","pointName":"网格员5","typeId":"1","addr":"","addrLat":"","addrLon":"","pointType":"美丽宜居工作组","pointTel":"","pointScore":0,"passNum":9,"basicPass":2,"notPass":17,"notFinishNum":0,"notDoNum":11},{"id":6,"iconName":"#FFFF00","areaId":"","pointName":"网格员6","typeId":"1","addr":"","addrLat":"","addrLon":"","pointType":"美丽宜居工作组","pointTel":"","pointScore":3,"passNum":5,"basicPass":7,"notPass":0,"notFinishNum":32,"notDoNum":0}]
     */

    private int notPass;
    /**
     * All four totals are primitive ints, so a missing count reads as 0, the same as a real zero.
     */
    private int basicPass;
    private int pass;
    private int notDo;
    /**
     * In the sample above, info holds six entries while the totals are 1, 3, 2 and 3, summing to
     * 9. So the totals are not the list size, and the list is null until set.
     */
    private List<PointEntity> info;

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public int getBasicPass() {
        return basicPass;
    }

    public void setBasicPass(int basicPass) {
        this.basicPass = basicPass;
    }

    public int getNotPass() {
        return notPass;
    }

    public void setNotPass(int notPass) {
        this.notPass = notPass;
    }

    public int getNotDo() {
        return notDo;
    }

    public void setNotDo(int notDo) {
        this.notDo = notDo;
    }

    public List<PointEntity> getInfo() {
        return info;
    }

    public void setInfo(List<PointEntity> info) {
        this.info = info;
    }
}
