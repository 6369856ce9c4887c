/* Stand-in for MVPArms' GlobalConfigModule (com.jess.arms.di.module), written from this app's calls. */
package com.jess.arms.di.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

/**
 * The options a ConfigModule sets in {@code applyOptions(Context, GlobalConfigModule.Builder)}:
 * base URL, GlobalHttpHandler, Gson configuration, ResponseErrorListener and OkHttp configuration.
 * Every one may be left out; without a base URL the first Retrofit service can't be made.
 */
public final class GlobalConfigModule {

    private final HttpUrl mBaseUrl;
    private final GlobalHttpHandler mHandler;
    private final AppModule.GsonConfiguration mGsonConfiguration;
    private final ResponseErrorListener mErrorListener;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mHandler = builder.handler;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mErrorListener = builder.errorListener;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public HttpUrl baseUrl() {
        // This stub returns null when no base URL was set; MVPArms instead falls back to a
        // built-in default URL.
        return mBaseUrl;
    }

    @Nullable
    public GlobalHttpHandler globalHttpHandler() {
        return mHandler;
    }

    @Nullable
    public AppModule.GsonConfiguration gsonConfiguration() {
        return mGsonConfiguration;
    }

    @Nullable
    public ClientModule.OkhttpConfiguration okhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    /** The listener the RxErrorHandler hands errors to; one that does nothing when none is set. */
    @NonNull
    public ResponseErrorListener responseErrorListener() {
        return mErrorListener != null ? mErrorListener : ResponseErrorListener.EMPTY;
    }

    /**
     * This builder has fewer options than MVPArms' own, which also takes interceptors, an image
     * loader strategy and a cache directory.
     */
    public static final class Builder {
        private HttpUrl baseUrl;
        private GlobalHttpHandler handler;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ResponseErrorListener errorListener;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        /** The base URL of the app's API, e.g. {@code http://203.0.113.10/}; it must end with '/'. */
        public Builder baseurl(@NonNull String baseUrl) {
            HttpUrl url = HttpUrl.parse(baseUrl);
            if (url == null) {
                throw new IllegalArgumentException("Not an http(s) URL: " + baseUrl);
            }
            this.baseUrl = url;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
