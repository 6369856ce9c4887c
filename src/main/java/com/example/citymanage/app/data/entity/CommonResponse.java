package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * Envelope of every API answer: respCode "0000" means success, respDesc is the server's
 * message and result carries the payload (absent for Void answers).
 */
public class CommonResponse<T> implements Serializable {
    /**
     * Success is only a respCode equal to "0000" by content. A null respCode is not success.
     */
    private String respCode;
    private String respDesc;
    /**
     * The result can be null even when respCode is "0000".
     */
    private T result;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
