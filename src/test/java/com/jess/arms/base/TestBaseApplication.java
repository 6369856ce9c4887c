package com.jess.arms.base;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.util.Map;

import standin.backend.BackendServer;

/**
 * The manifest's Application as Robolectric runs it: before the app starts, the backend stand-in (one per
 * sandbox, emptied for each test) becomes all of the app's servers; after each test ARouter forgets the
 * dead Application, since Robolectric keeps its static state.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    /**
     * Static, so one server and one storage path serve every test of a sandbox.
     */
    private static BackendServer backend;
    private static Path storage;

    /** The backend stand-in of the running test. */
    public static BackendServer backend() {
        return backend;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            // Started only once per sandbox; later tests reuse it after reset.
            if (backend == null) {
                String data = System.getProperty("citymanage.data");
                // The citymanage.data setting is optional; without it the server starts with null.
                backend = BackendServer.startAsAppServers(data == null ? null : new File(data));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Another sandbox (a test class with another configuration) has its own stand-in: point the
        // settings back at this one.
        backend.reset();
        backend.asAppServers();
        // A device keeps one external storage path (the app's static paths, e.g. FileUtil.rootPath,
        // keep the first); Robolectric gives each test its own.
        if (storage == null) {
            storage = Environment.getExternalStorageDirectory().toPath();
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        // Android creates the manifest's content providers as the app starts, before its onCreate,
        // in a new process whose static path caches are empty; Robolectric keeps static state.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                // Each provider of the manifest is created here by hand.
                Class<ContentProvider> type = (Class<ContentProvider>) Class.forName(provider.name);
                // Every static Map on the provider and its superclasses up to ContentProvider is
                // emptied; such a field must not be null.
                for (Class<?> c = type; c != ContentProvider.class; c = c.getSuperclass()) {
                    for (Field cache : c.getDeclaredFields()) {
                        if (Modifier.isStatic(cache.getModifiers()) && Map.class.isAssignableFrom(cache.getType())) {
                            cache.setAccessible(true);
                            ((Map<?, ?>) cache.get(null)).clear();
                        }
                    }
                }
                // Created with its ProviderInfo, so it keeps the authority the manifest declares.
                Robolectric.buildContentProvider(type).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // ButterKnife's click debouncer turns itself back on through the main looper, which Robolectric
        // empties between tests: a test that ended right after a click would leave clicks off.
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Last, so the app starts with its servers, storage and providers already in place.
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
        // ARouter's destroy acts only in debug mode, so debug is switched on first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
