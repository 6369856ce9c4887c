/* Stand-in for AMap track's QueryTerminalResponse: the app only names it in its listeners; the stand-in never sends one. */
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends BaseResponse {
    public QueryTerminalResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
