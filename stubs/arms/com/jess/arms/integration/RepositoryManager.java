/* Stand-in for MVPArms' RepositoryManager (com.jess.arms.integration), written from this app's calls. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import dagger.Lazy;
import retrofit2.Retrofit;

/**
 * Makes each Retrofit service once and keeps it. The Retrofit (OkHttp client with the app's
 * interceptors, RxJava2 call adapter, Gson converter, base URL) is built on the first request for a
 * service, once.
 */
public class RepositoryManager implements IRepositoryManager {

    private final Lazy<Retrofit> mRetrofitFactory;
    private Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    /** @param retrofitFactory makes the Retrofit; called once, on the first service asked for */
    public RepositoryManager(@NonNull Lazy<Retrofit> retrofitFactory) {
        this.mRetrofitFactory = retrofitFactory;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        // This stub keeps services in a HashMap that never evicts; MVPArms keeps them in a
        // size-bounded cache.
        Object instance = mServices.get(service);
        if (instance == null) {
            if (mRetrofit == null) {
                mRetrofit = mRetrofitFactory.get();
            }
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }
}
