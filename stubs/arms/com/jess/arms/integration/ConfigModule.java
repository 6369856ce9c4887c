/* Stand-in for MVPArms' ConfigModule (com.jess.arms.integration), written from this app's calls. */
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * The app's configuration of the framework. An implementation needs a public no-argument constructor
 * and is named in the manifest as {@code <meta-data android:name="<its class>" android:value="ConfigModule"/>}
 * inside {@code <application>}.
 */
public interface ConfigModule {

    /** Sets the framework options (base URL, HTTP handler, Gson, OkHttp, error listener). */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    /** Adds hooks into the Application's life. */
    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);
}
