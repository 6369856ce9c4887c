/* Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), written from this app's calls. */
package me.jessyan.retrofiturlmanager;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request to another server chosen by name. A request that carries the header
 * {@code Domain-Name: <name>} (e.g. from a Retrofit {@code @Headers("Domain-Name: URL_GJ")}) and whose
 * name was registered with {@link #putDomain} goes to that URL instead: its scheme, host and port are the
 * registered URL's, its path is the registered URL's path followed by the request's path, the query
 * stays, and the header is dropped. A request with a name that is not registered is left as it is
 * (header included), for a later interceptor to deal with.
 * <p>
 * Installed in a client with {@link #with(OkHttpClient.Builder)} (once per builder).
 */
public final class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final String TAG = "RetrofitUrlManager";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomains = new HashMap<>();
    private final Interceptor mInterceptor = this::intercept;
    private volatile boolean mDebug;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** When true, each rewrite is logged. */
    public void setDebug(boolean debug) {
        this.mDebug = debug;
    }

    /** Registers (or replaces) the URL a name stands for. */
    public void putDomain(@NonNull String domainName, @NonNull String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("Not an http(s) URL: " + domainUrl);
        }
        synchronized (mDomains) {
            mDomains.put(domainName, url);
        }
    }

    @Nullable
    private HttpUrl fetchDomain(@NonNull String domainName) {
        synchronized (mDomains) {
            return mDomains.get(domainName);
        }
    }

    /** Adds the rewriting interceptor to the builder (unless it is there already). */
    public OkHttpClient.Builder with(@NonNull OkHttpClient.Builder builder) {
        if (!builder.interceptors().contains(mInterceptor)) {
            builder.addInterceptor(mInterceptor);
        }
        return builder;
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return chain.proceed(request);
        }
        HttpUrl domain = fetchDomain(name.trim());
        // An unregistered name goes on with its header in this stub; the library drops the
        // Domain-Name header whenever one is set, found or not.
        if (domain == null) {
            return chain.proceed(request);
        }
        HttpUrl newUrl = rewrite(request.url(), domain);
        if (mDebug) {
            Log.d(TAG, "Domain-Name " + name + ": " + request.url() + " -> " + newUrl);
        }
        Request newRequest = request.newBuilder()
                .removeHeader(DOMAIN_NAME)
                .url(newUrl)
                .build();
        return chain.proceed(newRequest);
    }

    private static HttpUrl rewrite(HttpUrl url, HttpUrl domain) {
        String prefix = domain.encodedPath();
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        return url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath(prefix + url.encodedPath())
                .build();
    }
}
