/* Stand-in for AMap track's OnTrackListener: answers of the track server's queries. */
package com.amap.api.track.query.model;

public interface OnTrackListener {
    void onQueryTrackCallback(QueryTrackResponse response);

    void onHistoryTrackCallback(HistoryTrackResponse response);

    void onParamErrorCallback(ParamErrorResponse response);

    void onCreateTerminalCallback(AddTerminalResponse response);

    void onDistanceCallback(DistanceResponse response);

    void onLatestPointCallback(LatestPointResponse response);

    void onQueryTerminalCallback(QueryTerminalResponse response);

    void onAddTrackCallback(AddTrackResponse response);
}
