/*
 * Groups a list of ContactPerson entries under one duty string; the setters store the given
 * references as they are, so later changes to a caller's list show through here.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class ContactEntity implements Serializable{

    /**
     * duty : 市领导
     */

    private String duty;
    /**
     * Null until setPerson runs, so code that iterates it needs a null check.
     */
    private List<ContactPerson> person;

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public List<ContactPerson> getPerson() {
        return person;
    }

    public void setPerson(List<ContactPerson> person) {
        this.person = person;
    }

}
