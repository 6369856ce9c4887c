/* Stand-in for MVPArms' IView (com.jess.arms.mvp), written from this app's calls. */
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

/**
 * What a presenter may ask of its screen. Only {@link #showMessage} must be written by every view;
 * the others do nothing (or the obvious thing) unless the view overrides them.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /** Opens another screen; by default through {@link ArmsUtils#startActivity(Intent)}. */
    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /** Closes this screen; a view that is an Activity overrides it with {@code finish()}. */
    default void killMyself() {
    }
}
