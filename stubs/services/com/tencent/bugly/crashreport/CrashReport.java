/*
 * Stand-in for Bugly's CrashReport (reports go to Tencent's servers): keeps the user id and the
 * reported exceptions in memory and prints them to the log; nothing is sent.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashReport {

    public static volatile String userId;
    public static final List<Throwable> caught = new CopyOnWriteArrayList<>();

    public static void postCatchedException(Throwable t) {
        caught.add(t);
        Log.w("CrashReport", "caught exception", t);
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
