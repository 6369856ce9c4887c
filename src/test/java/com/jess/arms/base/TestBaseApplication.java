package com.jess.arms.base;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.TestLifecycleApplication;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import standin.backend.BackendServer;

/**
 * The manifest's Application as Robolectric runs it: before the app starts, the backend stand-in (one per
 * sandbox, emptied for each test) becomes all of the app's servers; after each test ARouter forgets the
 * dead Application, since Robolectric keeps its static state.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    private static BackendServer backend;

    /** The backend stand-in of the running test. */
    public static BackendServer backend() {
        return backend;
    }

    @Override
    public void onCreate() {
        try {
            if (backend == null) {
                String data = System.getProperty("citymanage.data");
                backend = BackendServer.startAsAppServers(data == null ? null : new File(data));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Another sandbox (a test class with another configuration) has its own stand-in: point the
        // settings back at this one.
        backend.reset();
        backend.asAppServers();
        // ButterKnife's click debouncer turns itself back on through the main looper, which Robolectric
        // empties between tests: a test that ended right after a click would leave clicks off.
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
