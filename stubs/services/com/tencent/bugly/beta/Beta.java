/*
 * Stand-in for Bugly's Beta (upgrade checks against Tencent's servers): keeps the settings the app
 * makes; no upgrade is ever offered.
 */
package com.tencent.bugly.beta;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Beta {

    public static long initDelay;
    public static long upgradeCheckPeriod;
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
}
