/* Stand-in for MVPArms' GlobalHttpHandler (com.jess.arms.http), written from this app's calls. */
package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every request of the app's OkHttp client before it is sent and every response after it came.
 * Installed with {@code GlobalConfigModule.Builder.globalHttpHandler(...)}.
 */
public interface GlobalHttpHandler {

    /**
     * @param httpResult the response body as text (read without consuming it), or null when the body
     *                   is absent or not text
     * @return the response the caller gets
     */
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** @return the request that is sent instead of {@code request} */
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
