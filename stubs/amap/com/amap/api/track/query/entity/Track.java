/* Stand-in for AMap track's Track: one recorded track (its id and points). */
package com.amap.api.track.query.entity;

import java.util.ArrayList;
import java.util.List;

public class Track {
    private final long trid;
    private final List<Point> points;

    public Track(long trid, List<Point> points) {
        this.trid = trid;
        this.points = new ArrayList<>(points);
    }

    public long getTrid() {
        return trid;
    }

    public List<Point> getPoints() {
        return points;
    }

    public int getCount() {
        return points.size();
    }
}
