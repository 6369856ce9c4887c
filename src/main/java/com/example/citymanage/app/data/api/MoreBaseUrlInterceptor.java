/*
 * Rewrites outgoing OkHttp requests that carry a Domain-Name header so they go to a second server,
 * and passes every other request through unchanged. The header is only for the app and OkHttp, so
 * it is stripped before the request is sent, whatever its value. Only the value URL_Rectification
 * changes the URL, by swapping the main base URL plus "api/" for the score server base.
 */
package com.example.citymanage.app.data.api;

import com.example.citymanage.app.config.GlobalConfiguration;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MoreBaseUrlInterceptor implements Interceptor {
    public static final String URL_Key="Domain-Name";

    public static String Rectification_Debug_URL="http://203.0.113.20:9688/score/";
    public static String Rectification_Release_URL="http://www.score-host.example/score/";
    public static final String URL_RECTIFICATION="URL_Rectification";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request=chain.request();

        HttpUrl oldHttpUrl=request.url();


        Request.Builder builder=request.newBuilder();

        // Only the first value is read. removeHeader then clears every copy of the header.
        List<String> headerValues = request.headers(URL_Key);
        if (headerValues != null && headerValues.size() > 0) {
            //如果有这个header，先将配置的header删除，因此header仅用作app和okhttp之间使用
            builder.removeHeader(URL_Key);

            //匹配获得新的BaseUrl
            String headerValue = headerValues.get(0);
            HttpUrl newHttpUrl=null;
            // Example: a URL of baseUrl() + "api/biz/x" becomes the score base + "biz/x". The
            // score base comes from the citymanage.score system property, or
            // Rectification_Release_URL if the property is not set. A URL without that exact
            // prefix stays unchanged.
            if (headerValue.equals(URL_RECTIFICATION)) {
                // The servers are settings: citymanage.api (the main server) and citymanage.score.
                newHttpUrl = HttpUrl.parse(oldHttpUrl.toString().replace
                        (GlobalConfiguration.baseUrl() + "api/", System.getProperty("citymanage.score", Rectification_Release_URL)));
            }else {
                // Any other header value still loses the header, but the request keeps its
                // original URL.
                newHttpUrl=HttpUrl.parse(oldHttpUrl.toString());
            }

            //把BaseUrl替换为新的BaseUrl,得到新的Request
            Request newRequest=builder.url(newHttpUrl).build();

            return chain.proceed(newRequest);
        }


        return chain.proceed(request);
    }


}
