/* Stand-in for AMap search's AMapException: the result code of a search (1000 is success). */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Stand-in: the code given when nothing was put in for a query (the server is not reachable here). */
    public static final int CODE_NO_ANSWER = 1804;

    private static final long serialVersionUID = 1L;

    private final int errorCode;

    public AMapException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
