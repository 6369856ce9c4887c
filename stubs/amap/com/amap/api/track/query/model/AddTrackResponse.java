/* Stand-in for AMap track's AddTrackResponse: the app only names it in its listeners; the stand-in never sends one. */
package com.amap.api.track.query.model;

public class AddTrackResponse extends BaseResponse {
    public AddTrackResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
