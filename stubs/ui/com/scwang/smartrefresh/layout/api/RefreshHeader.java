/* Stand-in for SmartRefreshLayout 1.x's RefreshHeader, written from this app's calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/** The view shown above the content while refreshing. */
public interface RefreshHeader {
    @NonNull
    View getView();

    void setPrimaryColors(@ColorInt int... colors);
}
