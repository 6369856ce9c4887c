package com.example.citymanage.app.utils;

import android.content.Context;

/**
 * Conversion of dp to pixels on the device's screen.
 */
public class DimensUtils {

    /**
     * dp to pixels, rounded, e.g. 350dp is 1050px at density 3.
     */
    public static int dipToPx(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before truncation rounds a positive value to the nearest pixel, e.g. 1dp at
        // density 1.5 gives 2px.
        return (int) (dip * density + 0.5f);
    }
}
