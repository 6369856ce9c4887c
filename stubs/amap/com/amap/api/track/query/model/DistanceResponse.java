/* Stand-in for AMap track's DistanceResponse: the app only names it in its listeners; the stand-in never sends one. */
package com.amap.api.track.query.model;

public class DistanceResponse extends BaseResponse {
    public DistanceResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
