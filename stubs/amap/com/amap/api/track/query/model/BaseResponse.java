/* Stand-in for AMap track's response base: the track server's result code and message. */
package com.amap.api.track.query.model;

public class BaseResponse {
    /** Stand-in: the code of a successful answer. */
    public static final int SUCCESS = 10000;

    private final int errorCode;
    private final String errorMsg;

    public BaseResponse(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
