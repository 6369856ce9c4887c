/* Stand-in for MVPArms' AppModule (com.jess.arms.di.module), written from this app's calls. */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Makes the app's one Gson (used for every request and response body), shaped by the app's
 * {@link GsonConfiguration} when one is set.
 */
public final class AppModule {

    /** Lets the app shape the Gson. */
    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    private AppModule() {
    }

    @NonNull
    public static Gson provideGson(@NonNull Application application, @NonNull GlobalConfigModule config) {
        GsonBuilder builder = new GsonBuilder();
        if (config.gsonConfiguration() != null) {
            config.gsonConfiguration().configGson(application, builder);
        }
        return builder.create();
    }
}
