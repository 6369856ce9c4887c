/*
 * Stand-in for Bugly (Tencent's crash-report and upgrade service, a remote service that can't be
 * reached from here): init only records that it was called and with which app id; nothing is sent.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static volatile String appId;

    public static void init(Context context, String appId, boolean debug) {
        Bugly.appId = appId;
    }
}
