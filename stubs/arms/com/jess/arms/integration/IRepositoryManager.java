/* Stand-in for MVPArms' IRepositoryManager (com.jess.arms.integration), written from this app's calls. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

/** Hands out the app's Retrofit service interfaces. */
public interface IRepositoryManager {

    /** The implementation of a Retrofit service interface; one instance per interface. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
