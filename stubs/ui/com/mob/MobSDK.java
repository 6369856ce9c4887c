/* Stand-in for MobSDK's MobSDK, written from this app's calls. */
package com.mob;

/** Holds the user's answer to the SDK's privacy policy; sharing needs it granted. */
public final class MobSDK {

    private static boolean sPolicyGranted;

    private MobSDK() {
    }

    /** callback: the real SDK's OperationCallback; the app passes null and nothing is reported. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        sPolicyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return sPolicyGranted;
    }
}
