/* Stand-in for MVPArms' AppManager (com.jess.arms.integration), written from this app's calls. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the app's live Activities (through ActivityLifecycleCallbacks on the Application):
 * <ul>
 * <li>{@link #getTopActivity()}: the most recently created Activity that is not destroyed yet;</li>
 * <li>{@link #getCurrentActivity()}: the Activity the user is on: the one last created or resumed,
 * until it stops;</li>
 * <li>{@link #killAll()} finishes them all, {@link #appExit()} also ends the process;</li>
 * <li>{@link #startActivity(Intent)} starts from the top Activity (or from the Application, as a new task).</li>
 * </ul>
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrentActivity;
    private Application mApplication;
    private final Callbacks mCallbacks = new Callbacks();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Starts tracking the Activities of this Application (forgetting those of an earlier one). */
    public synchronized void init(@NonNull Application application) {
        if (mApplication == application) {
            return;
        }
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mCallbacks);
        }
        mActivities.clear();
        mCurrentActivity = null;
        mApplication = application;
        application.registerActivityLifecycleCallbacks(mCallbacks);
    }

    @Nullable
    public synchronized Application getApplication() {
        return mApplication;
    }

    @Nullable
    public synchronized Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    @Nullable
    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(mActivities);
    }

    public void startActivity(@NonNull Class<?> activityClass) {
        Application app = getApplication();
        if (app == null) {
            throw new IllegalStateException("AppManager is not initialised");
        }
        startActivity(new Intent(app, activityClass));
    }

    public void startActivity(@NonNull Intent intent) {
        Activity top = getTopActivity();
        // This stub passes over a finishing top Activity and starts from the Application; MVPArms
        // starts from any top Activity.
        if (top != null && !top.isFinishing()) {
            top.startActivity(intent);
            return;
        }
        Application app = getApplication();
        if (app == null) {
            throw new IllegalStateException("AppManager is not initialised");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    /** Finishes every live Activity. */
    public void killAll() {
        for (Activity activity : snapshot()) {
            activity.finish();
        }
    }

    /** Finishes every Activity and ends the process. */
    public void appExit() {
        killAll();
        Process.killProcess(Process.myPid());
    }

    private final class Callbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            synchronized (AppManager.this) {
                mActivities.remove(activity);
                mActivities.add(activity);
                mCurrentActivity = activity;
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            synchronized (AppManager.this) {
                mCurrentActivity = activity;
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            synchronized (AppManager.this) {
                if (mCurrentActivity == activity) {
                    mCurrentActivity = null;
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            synchronized (AppManager.this) {
                mActivities.remove(activity);
                if (mCurrentActivity == activity) {
                    mCurrentActivity = null;
                }
            }
        }
    }
}
