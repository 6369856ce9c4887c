package com.example.citymanage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.example.citymanage.app.data.entity.AMapTrack;
import com.example.citymanage.app.utils.TrackUtil;
import com.example.citymanage.module.main.MainActivity;

/**
 * Foreground service that keeps the AMap track (猎鹰) gathering while the user works: started
 * with the track of the user or of the evaluation task, it shows an ongoing notification and
 * starts gathering through TrackUtil; stopped, it stops that track. TrackUtil.setContext must have
 * run before (the splash and login pages do it).
 */
public class LocationForcegroundService extends Service {

    /**
     * The channel id is what the system keeps the user's settings under; a new id makes a second
     * channel beside the old one instead of renaming it.
     */
    private static final String CHANNEL_ID = "CHANNEL_ID_LOCATION_SERVICE";
    /**
     * Any id but 0 works, since startForeground does not accept 0; another notification posted
     * with this id would replace this one.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final String KEY_TRACK = "KEY_TRACK";

    /**
     * The track being gathered, null until the first start with a track.
     */
    private AMapTrack mAMapTrack;

    /**
     * Starts the service (as a foreground service from Android 8 on) and the gathering of the
     * track. Starting it again with the track it already gathers changes nothing; with another
     * track, the old one is stopped and the new one started.
     */
    public static void startService(Context context, AMapTrack aMapTrack) {
        // A null track gives nothing to gather, so nothing is started.
        if (context == null || aMapTrack == null) {
            return;
        }
        Intent intent = new Intent(context, LocationForcegroundService.class);
        // The track goes as a Serializable extra and is read back in onStartCommand, so AMapTrack
        // must stay serializable.
        intent.putExtra(KEY_TRACK, aMapTrack);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Stops the service, which stops the gathering of its track. Does nothing when it is not
     * running.
     */
    public static void stopService(Context context) {
        if (context == null) {
            return;
        }
        context.stopService(new Intent(context, LocationForcegroundService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From Android 8 on a service started with startForegroundService must go to the
        // foreground within a few seconds, so it does so at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the type is passed too; it must be among the foregroundServiceType
            // values the manifest declares for this service, or the call throws.
            startForeground(NOTIFICATION_ID, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(NOTIFICATION_ID, createNotification());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without a track, leaves the current gathering as it is.
        AMapTrack aMapTrack = intent == null ? null : (AMapTrack) intent.getSerializableExtra(KEY_TRACK);
        if (aMapTrack != null && !sameTrack(mAMapTrack, aMapTrack)) {
            if (mAMapTrack != null) {
                // The old track is stopped before the new one starts, so at most one track gathers
                // at a time.
                TrackUtil.getInstance().stopGather(mAMapTrack);
            }
            mAMapTrack = aMapTrack;
            TrackUtil.getInstance().startGather(aMapTrack);
        }
        // Restarted by the system with the last intent if it kills the process, so the gathering
        // goes on.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        if (mAMapTrack != null) {
            TrackUtil.getInstance().stopGather(mAMapTrack);
            mAMapTrack = null;
        }
        // true also removes the ongoing notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Same service, terminal and track ids.
     */
    private static boolean sameTrack(AMapTrack a, AMapTrack b) {
        // A null on either side counts as different, so the first start always begins gathering.
        return a != null && b != null
                && a.getSid() == b.getSid()
                && a.getTid() == b.getTid()
                && a.getTrid() == b.getTrid();
    }

    /**
     * The ongoing notification; a tap on it brings MainActivity forward. From Android 8 on it
     * goes to a low-importance channel, registered here (registering it again is harmless).
     */
    private Notification createNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "定位服务", NotificationManager.IMPORTANCE_LOW);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        Intent nfIntent = new Intent(this, MainActivity.class);
        // With these flags a running MainActivity is brought forward and gets onNewIntent, instead
        // of a second copy being stacked.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE exists only from Android 6; apps targeting Android 12 must state for
        // every PendingIntent whether it is mutable.
        int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, pendingFlags))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText("正在记录巡查轨迹")
                .setOngoing(true);
        return builder.build();
    }
}
