package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * Answer of the log-in call: the user id, mobile and the token sent with every later call.
 */
public class LoginEntity implements Serializable {
    private long id;
    private String mobile;
    /**
     * Not transient, so the token is written out whenever this object is serialized.
     */
    private String token;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
