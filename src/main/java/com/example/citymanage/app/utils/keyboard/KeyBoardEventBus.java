package com.example.citymanage.app.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches the soft keyboard of registered activities. An activity that implements
 * IkeyBoardCallback registers itself (usually in initData) and unregisters in onDestroy; while
 * registered it is told each time the keyboard opens or closes.
 * <p>
 * The keyboard counts as open when the visible part of the window is shorter than the window by
 * more than a quarter of the screen height.
 */
public class KeyBoardEventBus {

    /**
     * volatile so the double-checked lock in getDefault never publishes a half-built instance.
     */
    private static volatile KeyBoardEventBus mInstance = null;

    /**
     * Holds each registered activity strongly until unregister removes it.
     */
    private final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> mListeners = new HashMap<>();

    private KeyBoardEventBus() {
    }

    public static KeyBoardEventBus getDefault() {
        if (mInstance == null) {
            synchronized (KeyBoardEventBus.class) {
                if (mInstance == null) {
                    mInstance = new KeyBoardEventBus();
                }
            }
        }
        return mInstance;
    }

    /**
     * Starts watching this activity's keyboard. The activity must implement IkeyBoardCallback;
     * registering it twice has no extra effect.
     */
    public void register(Activity activity) {
        if (activity == null || !(activity instanceof IkeyBoardCallback) || mListeners.containsKey(activity)) {
            return;
        }
        final IkeyBoardCallback callback = (IkeyBoardCallback) activity;
        final View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts closed, so a keyboard already open when registering reports a show on the
            // next layout pass.
            private boolean mShowing = false;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = decorView.getRootView().getHeight();
                // Example: root height 2000 and visible bottom 1300 give 700, above 2000 / 4 =
                // 500, so the keyboard counts as open.
                int keyboardHeight = screenHeight - rect.bottom;
                boolean showing = keyboardHeight > screenHeight / 4;
                // Layout passes run often; only a change of state reaches the callback.
                if (showing == mShowing) {
                    return;
                }
                mShowing = showing;
                if (showing) {
                    callback.onKeyBoardShow();
                } else {
                    callback.onKeyBoardHidden();
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Kept so unregister removes this exact listener from the tree observer.
        mListeners.put(activity, listener);
    }

    /**
     * Stops watching this activity; nothing happens if it was not registered.
     */
    public void unregister(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removing from the map before detaching makes a second unregister do nothing.
        ViewTreeObserver.OnGlobalLayoutListener listener = mListeners.remove(activity);
        if (listener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}
