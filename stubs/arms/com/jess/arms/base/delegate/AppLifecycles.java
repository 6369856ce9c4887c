/* Stand-in for MVPArms' AppLifecycles (com.jess.arms.base.delegate), written from this app's calls. */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Hooks into the Application's life, contributed by a ConfigModule's {@code injectAppLifecycle};
 * {@link com.jess.arms.base.BaseApplication} calls them.
 */
public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
