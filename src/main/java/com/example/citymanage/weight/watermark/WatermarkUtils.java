package com.example.citymanage.weight.watermark;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays a WatermarkView over the whole content of a screen.
 */
public class WatermarkUtils {

    /**
     * The watermark layer of the activity: the one added before if there is one (so calling this
     * on every resume adds only one), else a new one laid on top of the activity's content
     * (android.R.id.content), filling it. The layer takes no touches, so the screen under it
     * works as before. Null when the activity has no content view yet.
     */
    public static WatermarkView addWatermarkView(Activity activity) {
        // A missing window means there is no content to lay the mark over.
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        // Only the direct children of the content view are searched.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof WatermarkView) {
                return (WatermarkView) child;
            }
        }
        WatermarkView watermarkView = new WatermarkView(activity);
        // A view that is not clickable does not consume taps, so they reach the views below it.
        watermarkView.setClickable(false);
        watermarkView.setFocusable(false);
        // Added last, so it draws above the other children of the content view.
        content.addView(watermarkView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return watermarkView;
    }
}
