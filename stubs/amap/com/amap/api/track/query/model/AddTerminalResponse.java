/* Stand-in for AMap track's AddTerminalResponse: the app only names it in its listeners; the stand-in never sends one. */
package com.amap.api.track.query.model;

public class AddTerminalResponse extends BaseResponse {
    public AddTerminalResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
