/*
 * Wraps one shared AMapTrackClient to start and stop on-device track gathering and to query a
 * terminal's recent track or latest point, using the sid, tid and trid carried by an AMapTrack.
 * Callers get the singleton and call setContext first, because that builds the client and stores
 * the context used for toasts and the notification. startGather replaces the client and starts the
 * track service. Once the service reports a start status, the listener sets the track id and
 * begins gathering. stopGather stops the service on whichever client is current, and every result
 * arrives asynchronously in listeners that only log or show toasts.
 */
package com.example.citymanage.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.AMapTrack;
import com.example.citymanage.module.main.MainActivity;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class TrackUtil {
    protected final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    /**
     * volatile makes another thread that skips the lock see a fully constructed instance, which
     * double-checked locking in getInstance needs.
     */
    private static volatile TrackUtil mInstance = null;
    /**
     * Created by setContext and replaced on every startGather call; query, queryCurrent and
     * stopGather use whichever client was assigned last.
     */
    private AMapTrackClient aMapTrackClient;
    /**
     * Set by startGather and read later by its asynchronous callbacks. stopGather's callbacks also
     * log this value, not the trid passed to stopGather.
     */
    private long trid;

    public static TrackUtil getInstance(){
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two racing threads from both constructing one.
        if(mInstance == null){
            synchronized(TrackUtil.class){
                if(mInstance == null){
                    mInstance = new TrackUtil();
                }
            }
        }
        return mInstance;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
        // The client is built on the application context so it does not hold the passed component.
        // mContext still keeps the original for toasts and the notification.
        aMapTrackClient = new AMapTrackClient(mContext.getApplicationContext());
        aMapTrackClient.setInterval(30, 180);
    }

    /**
     * 轨迹呈现
     */
    public void query(AMapTrack aMapTrack){
        // The query window runs from 12 hours before now to now, because 12 * 60 * 60 * 1000 =
        // 43,200,000 ms are subtracted from the current time.
        QueryTrackRequest queryTrackRequest = new QueryTrackRequest(aMapTrack.getSid(),
                aMapTrack.getTid(),
                aMapTrack.getTrid(),
                (System.currentTimeMillis() - 12 * 60 * 60 * 1000),
                System.currentTimeMillis(),
                0,
                1,
                0,
                0,
                1,
                5000,
                1,
                1,
                100);
//查询该终端在一段时间内的轨迹
        aMapTrackClient.queryTerminalTrack(queryTrackRequest, new OnTrackListener() {
            @Override
            public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {
                // Only a successful response is handled, and the toast shows the size of the
                // returned track list. Failures and the other callbacks are dropped without any
                // message.
                if (queryTrackResponse.isSuccess()) {
                    List points = queryTrackResponse.getTracks();
                    ArmsUtils.makeText(mContext, "成功：" + points.size());
                }
            }
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {

            }

            @Override
            public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {

            }

            @Override
            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {

            }

            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {

            }

            @Override
            public void onLatestPointCallback(LatestPointResponse latestPointResponse) {

            }

            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {

            }

            @Override
            public void onAddTrackCallback(AddTrackResponse addTrackResponse) {

            }
        });

    }
    /**
     * 当前位置
     */
    public void queryCurrent(AMapTrack aMapTrack){
//查询终端的实时位置
        aMapTrackClient.queryLatestPoint(new LatestPointRequest(aMapTrack.getSid(), aMapTrack.getTid()), new OnTrackListener() {
            @Override
            public void onLatestPointCallback(LatestPointResponse latestPointResponse) {
                // Only success produces a toast, and the toast text carries no location data; a
                // failed query shows nothing.
                if (latestPointResponse.isSuccess()) {
                    latestPointResponse.getLatestPoint().getPoint();
                    ArmsUtils.makeText(mContext, "成功：");
                }
            }
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {

            }

            @Override
            public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {

            }

            @Override
            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {

            }

            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {

            }

            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {

            }

            @Override
            public void onAddTrackCallback(AddTrackResponse addTrackResponse) {

            }

            @Override
            public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {

            }
        });
    }
    /**
     * 开启gather
     */
    public void startGather(AMapTrack aMapTrack){
        // Stored before startTrack because the lifecycle callbacks run later and read the field,
        // both for setTrackId and for logging.
        trid = aMapTrack.getTrid();
        TrackParam trackParam = new TrackParam(aMapTrack.getSid(),aMapTrack.getTid());

        // Only Android O and later get the notification; older versions start tracking with none
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            trackParam.setNotification(createNotification(mContext));
        }

        // This client replaces the one from setContext, so later stop and query calls go through
        // the client built here.
        aMapTrackClient = new AMapTrackClient(mContext.getApplicationContext());
        aMapTrackClient.setInterval(30, 180);
        aMapTrackClient.startTrack(trackParam, new OnTrackLifecycleListener() {
            @Override
            public void onBindServiceCallback(int status, String msg) {
                Log.w(TAG, "onBindServiceCallback, status: " + status + ", msg: " + msg
                        + ",trid=" + trid);
            }
            /**
             * 启动服务回调
             * @param status 已启动：2005，2006，2007
             * @param msg    状态说明
             */
            @Override
            public void onStartTrackCallback(int status, String msg) {
                // Codes 2005, 2006 and 2007 all count as a started service. Any other status is
                // only logged, and gathering is never begun.
                if (status == 2005 || status ==
                        2006 ||
                        status == 2007) {
// 成功启动
                    Log.i(TAG, "onStartTrackCallback success,trid=" + trid);
                    // The track id is set before gathering starts so that gathered points go to
                    // trid. Passing this sends the gather start and stop results to this same
                    // listener.
                    aMapTrackClient.setTrackId(trid);
                    aMapTrackClient.startGather(this);
                } else {
                    Log.w(TAG, "error onStartTrackCallback, status: " + status + ", msg: " + msg
                            + ",trid=" + trid);
                }
            }
            /**
             * 停止服务回调
             * @param status 成功 2014
             * @param msg    状态说明
             */
            @Override
            public void onStopTrackCallback(int status, String msg) {
                // 2014 is the only status treated as a successful stop; anything else is logged as
                // a warning.
                if (status == 2014) {
// 成功停止
                    Log.i(TAG, "onStopTrackCallback success,trid=" + trid);
                } else {
                    Log.w(TAG, "error onStopTrackCallback, status: " + status + ", msg: " + msg
                            + ",trid=" + trid);
                }
            }
            /**
             * 开启手机定位上报周期采集回调
             * @param status 已启动：2005，2006，2007
             * @param msg    状态说明
             */
            @Override
            public void onStartGatherCallback(int status, String msg) {
                if (status == 2005 ||
                        status == 2006 ||
                        status == 2007) {
                    // 成功开启
                    Log.i(TAG, "onStartGatherCallback success,trid=" + trid);
                } else {
                    Log.w(TAG, "error onStartGatherCallback, status: " + status + ", msg: " +
                            msg + ",trid=" + trid);
                }
            }
            /**
             * 手机定位上报进行关闭回调
             * @param status 成功 2013
             * @param msg    状态说明
             */
            @Override
            public void onStopGatherCallback(int status, String msg) {
                // 2013 is the only status treated as a successful gather stop; other values are
                // logged with their message.
                if (status == 2013) {
                    Log.i(TAG, "onStopGatherCallback success,trid=" + trid);
                } else {
                    Log.w(TAG, "error onStopGatherCallback, status: " + status + ", msg: " + msg
                            + ",trid=" + trid);
                }
            }
        });
    }
    public void stopGather(AMapTrack aMapTrack){
        // The param takes its track id from the argument, whereas the callbacks below log the trid
        // field left by the last startGather.
        TrackParam trackParam = new TrackParam(aMapTrack.getSid(),aMapTrack.getTid());
        trackParam.setTrackId(aMapTrack.getTrid());
//结束轨迹
        aMapTrackClient.stopTrack(trackParam, new OnTrackLifecycleListener() {
            @Override
            public void onBindServiceCallback(int status, String msg) {
                Log.w(TAG, "onBindServiceCallback, status: " + status + ", msg: " + msg
                        + ",trid=" + trid);
            }

            @Override
            public void onStartTrackCallback(int status, String msg) {
                if (status == 2005 || status ==
                        2006 ||
                        status == 2007) {
// 成功启动
                    Log.i(TAG, "onStartTrackCallback success,trid=" + trid);
                    aMapTrackClient.startGather(this);
                } else {
                    Log.w(TAG, "error onStartTrackCallback, status: " + status + ", msg: " + msg
                            + ",trid=" + trid);
                }
            }

            @Override
            public void onStopTrackCallback(int status, String msg) {
                if (status == 2014) {
// 成功停止
                    Log.i(TAG, "onStopTrackCallback success,trid=" + trid);
                } else {
                    Log.w(TAG, "error onStopTrackCallback, status: " + status + ", msg: " + msg
                            + ",trid=" + trid);
                }
            }

            @Override
            public void onStartGatherCallback(int status, String msg) {
                if (status == 2005 ||
                        status == 2006 ||
                        status == 2007) {
                    Log.i(TAG, "onStartGatherCallback success,trid=" + trid);
                } else {
                    Log.w(TAG, "error onStartGatherCallback, status: " + status + ", msg: " +
                            msg + ",trid=" + trid);
                }
            }

            @Override
            public void onStopGatherCallback(int status, String msg) {
                if (status == 2013) {
                    Log.i(TAG, "onStopGatherCallback success,trid=" + trid);
                } else {
                    Log.w(TAG, "error onStopGatherCallback, status: " + status + ", msg: " + msg
                            + ",trid=" + trid);
                }
            }
        });
    }

    private static Notification createNotification(Context context) {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a duplicate, so calling this
            // on every startGather is harmless.
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID_SERVICE_RUNNING", "app service", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            // The builder's channel id must match the channel created just above, or the
            // notification has no channel to post on.
            builder = new Notification.Builder(context.getApplicationContext(), "CHANNEL_ID_SERVICE_RUNNING");
        } else {
            builder = new Notification.Builder(context.getApplicationContext());
        }

        Intent nfIntent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP makes a tap reuse an existing MainActivity at the top instead
        // of stacking a new copy.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentIntent(PendingIntent.getActivity(context, 0, nfIntent, 0))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("猎鹰sdk运行中")
                .setContentText("猎鹰sdk运行中");


        return builder.build();
    }
}
