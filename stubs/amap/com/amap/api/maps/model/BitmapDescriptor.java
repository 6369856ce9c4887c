/* Stand-in for AMap's BitmapDescriptor (a marker image handed to the native renderer): keeps the resource id or bitmap it was made from. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource it was made from, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap it was made from, or null for a resource descriptor. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
