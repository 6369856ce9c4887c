/* Stand-in for MVPArms' ClientModule (com.jess.arms.di.module), written from this app's calls. */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network: the OkHttp client and the Retrofit of the app, and the RxErrorHandler.
 * <p>
 * The client's interceptors run in this order: the GlobalHttpHandler's (request before, body after),
 * RetrofitUrlManager's (Domain-Name header), then whatever the app's {@link OkhttpConfiguration} adds.
 */
public final class ClientModule {

    private static final int TIME_OUT_SECONDS = 10;

    /** Lets the app add to the OkHttp client (interceptors, timeouts, ...). */
    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    private ClientModule() {
    }

    @NonNull
    public static OkHttpClient provideClient(@NonNull Application application, @NonNull GlobalConfigModule config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        if (config.globalHttpHandler() != null) {
            builder.addInterceptor(new GlobalHttpHandlerInterceptor(config.globalHttpHandler()));
        }
        RetrofitUrlManager.getInstance().with(builder);
        if (config.okhttpConfiguration() != null) {
            config.okhttpConfiguration().configOkhttp(application, builder);
        }
        return builder.build();
    }

    @NonNull
    public static Retrofit provideRetrofit(@NonNull OkHttpClient client, @NonNull Gson gson,
                                           @NonNull GlobalConfigModule config) {
        if (config.baseUrl() == null) {
            throw new IllegalStateException("No base URL: a ConfigModule must set GlobalConfigModule.Builder.baseurl(...)");
        }
        return new Retrofit.Builder()
                .baseUrl(config.baseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @NonNull
    public static RxErrorHandler provideRxErrorHandler(@NonNull Application application, @NonNull GlobalConfigModule config) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.responseErrorListener())
                .build();
    }

    /**
     * Hands each request to {@link GlobalHttpHandler#onHttpRequestBefore} and sends what it returns;
     * then gives the response body (as text, read without consuming it) to
     * {@link GlobalHttpHandler#onHttpResultResponse} and returns what that gives back.
     */
    static final class GlobalHttpHandlerInterceptor implements Interceptor {

        private static final long MAX_PEEK = 1024L * 1024L;

        private final GlobalHttpHandler mHandler;

        GlobalHttpHandlerInterceptor(GlobalHttpHandler handler) {
            this.mHandler = handler;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = mHandler.onHttpRequestBefore(chain, chain.request());
            if (request == null) {
                request = chain.request();
            }
            Response response = chain.proceed(request);
            Response result = mHandler.onHttpResultResponse(bodyText(response), chain, response);
            return result != null ? result : response;
        }

        @Nullable
        private static String bodyText(Response response) throws IOException {
            ResponseBody body = response.body();
            if (body == null || !isText(body.contentType())) {
                return null;
            }
            return response.peekBody(MAX_PEEK).string();
        }

        private static boolean isText(@Nullable MediaType type) {
            if (type == null) {
                return true;
            }
            String subtype = type.subtype().toLowerCase();
            return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                    || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
        }
    }
}
