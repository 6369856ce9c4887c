/*
 * Event object carrying one GJQuestion; the bean is set on construction and can be swapped later
 * through setBean.
 */
package com.example.citymanage.app.event;

import com.example.citymanage.app.data.entity.GJQuestion;

public class GJClickEvent {
    private GJQuestion bean;

    public GJClickEvent(GJQuestion bean) {
        this.bean = bean;
    }

    public GJQuestion getBean() {
        return bean;
    }

    public void setBean(GJQuestion bean) {
        this.bean = bean;
    }
}
