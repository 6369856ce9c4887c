/* Stand-in for MVPArms' ArmsUtils (com.jess.arms.utils), written from this app's calls. */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/** Small helpers the app uses everywhere. */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * Shows a short toast. Works from any thread (it is shown on the main thread) and with a null
     * context (the Application's is used).
     */
    public static void makeText(@Nullable Context context, String text) {
        Context ctx = context != null ? context : AppManager.getAppManager().getApplication();
        if (ctx == null) {
            return;
        }
        // This stub makes a new Toast on each call; MVPArms reuses one Toast, so a later text
        // replaces the one shown.
        Runnable show = () -> Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static int dip2px(@NonNull Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static View inflate(@NonNull Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /** The AppComponent of the Application (which must implement {@link App}, as BaseApplication does). */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException("The Application " + (app == null ? null : app.getClass().getName())
                    + " does not implement " + App.class.getName() + " (use com.jess.arms.base.BaseApplication)");
        }
        return ((App) app).getAppComponent();
    }

    public static void startActivity(@NonNull Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(@NonNull Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void killAll() {
        AppManager.getAppManager().killAll();
    }
}
