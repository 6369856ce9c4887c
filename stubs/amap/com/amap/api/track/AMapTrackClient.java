/* Stand-in for AMap track's AMapTrackClient (AMap's track service and server): calls back on the main thread as a running service would, and answers queries with what a run or test put in (empty by default). */
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.entity.LatestPoint;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.model.BaseResponse;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMapTrackClient {
    /** Service or gathering started. */
    public static final int STATUS_STARTED = 2005;
    /** Service or gathering was already running. */
    public static final int STATUS_ALREADY_STARTED = 2006;
    public static final int STATUS_GATHER_STOPPED = 2013;
    public static final int STATUS_TRACK_STOPPED = 2014;
    /** Stand-in's code: the service is not running. */
    public static final int STATUS_NOT_STARTED = 1;

    /** The one track service of the process, shared by every client. */
    private static TrackParam running;
    private static boolean gathering;
    private static long trackId;
    private static final Map<String, List<Track>> TRACKS = new HashMap<>();
    private static final Map<String, Point> LATEST_POINTS = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapTrackClient(Context context) {
    }

    /** Seconds between position gathers and between uploads; the stand-in gathers nothing, so they are not used. */
    public void setInterval(int gatherInterval, int packInterval) {
    }

    public void setTrackId(long id) {
        synchronized (TRACKS) {
            trackId = id;
        }
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        handler.post(() -> {
            boolean already;
            synchronized (TRACKS) {
                already = running != null;
                running = param;
            }
            listener.onBindServiceCallback(0, "bind service success");
            listener.onStartTrackCallback(already ? STATUS_ALREADY_STARTED : STATUS_STARTED,
                    already ? "track service already started" : "track service started");
        });
    }

    public void startGather(OnTrackLifecycleListener listener) {
        handler.post(() -> {
            int status;
            synchronized (TRACKS) {
                status = running == null ? STATUS_NOT_STARTED : gathering ? STATUS_ALREADY_STARTED : STATUS_STARTED;
                gathering = running != null;
            }
            listener.onStartGatherCallback(status, status == STATUS_NOT_STARTED ? "track service not started" : "gathering");
        });
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        handler.post(() -> {
            boolean wasRunning;
            synchronized (TRACKS) {
                wasRunning = running != null;
                running = null;
                gathering = false;
            }
            listener.onStopTrackCallback(wasRunning ? STATUS_TRACK_STOPPED : STATUS_NOT_STARTED,
                    wasRunning ? "track service stopped" : "track service not started");
        });
    }

    public void queryTerminalTrack(QueryTrackRequest request, OnTrackListener listener) {
        List<Track> answer = new ArrayList<>();
        synchronized (TRACKS) {
            List<Track> tracks = TRACKS.get(key(request.getSid(), request.getTid()));
            if (tracks != null) {
                for (Track track : tracks) {
                    if (request.getTrid() <= 0 || track.getTrid() == request.getTrid()) {
                        answer.add(track);
                    }
                }
            }
        }
        handler.post(() -> listener.onQueryTrackCallback(new QueryTrackResponse(BaseResponse.SUCCESS, "OK", answer)));
    }

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
        Point point;
        synchronized (TRACKS) {
            point = LATEST_POINTS.get(key(request.getSid(), request.getTid()));
        }
        LatestPointResponse response = point != null
                ? new LatestPointResponse(BaseResponse.SUCCESS, "OK", new LatestPoint(point))
                : new LatestPointResponse(20009, "no point for this terminal", null);
        handler.post(() -> listener.onLatestPointCallback(response));
    }

    /** Stand-in: puts in a track of a terminal for queryTerminalTrack. */
    public static void putTrack(long sid, long tid, Track track) {
        synchronized (TRACKS) {
            List<Track> tracks = TRACKS.get(key(sid, tid));
            if (tracks == null) {
                tracks = new ArrayList<>();
                TRACKS.put(key(sid, tid), tracks);
            }
            tracks.add(track);
        }
    }

    /** Stand-in: puts in the latest point of a terminal for queryLatestPoint. */
    public static void putLatestPoint(long sid, long tid, Point point) {
        synchronized (TRACKS) {
            LATEST_POINTS.put(key(sid, tid), point);
        }
    }

    /** Stand-in: the parameters of the running track service, or null. */
    public static TrackParam getRunningTrack() {
        synchronized (TRACKS) {
            return running;
        }
    }

    /** Stand-in: whether gathering is on. */
    public static boolean isGathering() {
        synchronized (TRACKS) {
            return gathering;
        }
    }

    /** Stand-in: the track id set last by setTrackId. */
    public static long getTrackId() {
        synchronized (TRACKS) {
            return trackId;
        }
    }

    /** Stand-in: stops the service and forgets every put-in track and point. */
    public static void reset() {
        synchronized (TRACKS) {
            running = null;
            gathering = false;
            trackId = 0;
            TRACKS.clear();
            LATEST_POINTS.clear();
        }
    }

    private static String key(long sid, long tid) {
        return sid + "/" + tid;
    }
}
