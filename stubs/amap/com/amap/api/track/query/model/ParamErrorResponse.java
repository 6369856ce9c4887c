/* Stand-in for AMap track's ParamErrorResponse: the app only names it in its listeners; the stand-in never sends one. */
package com.amap.api.track.query.model;

public class ParamErrorResponse extends BaseResponse {
    public ParamErrorResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
