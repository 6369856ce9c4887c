/* Stand-in for AMap track's HistoryTrackResponse: the app only names it in its listeners; the stand-in never sends one. */
package com.amap.api.track.query.model;

public class HistoryTrackResponse extends BaseResponse {
    public HistoryTrackResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
