package com.example.citymanage.app.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.citymanage.app.config.applyOptions.MyGlobalHttpHandler;
import com.example.citymanage.app.config.applyOptions.MyGsonConfiguration;
import com.example.citymanage.app.config.applyOptions.MyResponseErrorListener;
import com.example.citymanage.app.config.lifecyclesOptioins.MyAppLifecycle;
import com.example.citymanage.app.data.api.MoreBaseUrlInterceptor;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * The app's framework configuration, named in the manifest: the server, the HTTP handler, Gson, the
 * error listener, OkHttp's extra interceptor and the app's life-cycle hooks.
 */
public final class GlobalConfiguration implements ConfigModule {

    /** The main server; the setting citymanage.api points it elsewhere. */
    public static String baseUrl() {
        // The default is used when the property is not set; Retrofit needs a base URL that ends in
        // "/".
        return System.getProperty("citymanage.api", "http://203.0.113.10/");
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Every request of the framework's OkHttp client passes through MoreBaseUrlInterceptor.
        builder.baseurl(baseUrl())
                .globalHttpHandler(new MyGlobalHttpHandler(context))
                .gsonConfiguration(new MyGsonConfiguration())
                .responseErrorListener(new MyResponseErrorListener())
                .okhttpConfiguration((ctx, okHttpBuilder) -> okHttpBuilder.addInterceptor(new MoreBaseUrlInterceptor()));
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // MyAppLifecycle gets the Application's life-cycle callbacks through this list.
        lifecycles.add(new MyAppLifecycle());
    }
}
