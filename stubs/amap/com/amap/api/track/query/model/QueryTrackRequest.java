/* Stand-in for AMap track's QueryTrackRequest: which terminal's tracks to fetch and how (the stand-in uses sid, tid and trid). */
package com.amap.api.track.query.model;

public class QueryTrackRequest {
    private final long sid;
    private final long tid;
    private final long trid;

    /**
     * This stub drops startTime through pageSize; AMap's request sends them to the track server.
     */
    public QueryTrackRequest(long sid, long tid, long trid, long startTime, long endTime, int denoise, int mapMatch,
                             int threshold, int drivingMode, int recoup, int gap, int order, int page, int pageSize) {
        this.sid = sid;
        this.tid = tid;
        this.trid = trid;
    }

    public long getSid() {
        return sid;
    }

    public long getTid() {
        return tid;
    }

    public long getTrid() {
        return trid;
    }
}
