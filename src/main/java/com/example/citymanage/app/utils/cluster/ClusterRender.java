package com.example.citymanage.app.utils.cluster;

import android.graphics.drawable.Drawable;

/**
 * Gives the background of a cluster marker.
 */
public interface ClusterRender {
    /**
     * @param viewType for a marker of one point, that point's viewType (RegionItem.getViewType);
     *                 for a cluster of several points, how many it holds (the number is drawn
     *                 on the background)
     * @return the drawable, or null for the overlay's default round one
     */
    Drawable getDrawAble(int viewType);
}
