/*
 * Hooks into the framework's global HTTP handling. Responses pass back unchanged, and each
 * outgoing request is rebuilt with its own method and body plus fixed client and JSON headers.
 */
package com.example.citymanage.app.config.applyOptions;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyGlobalHttpHandler implements GlobalHttpHandler {

    private Context mContext;

    public MyGlobalHttpHandler(Context context) {
        this.mContext = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        Request original = chain.request();
        //全局统一添加请求头信息
        Request.Builder builder = original.newBuilder();
        builder.method(original.method(), original.body());
        // header() replaces any existing User-Agent, but the addHeader() calls below append, so a
        // request that already has Content-Type or Accept ends up with two values.
        builder.header("User-Agent","CivilizedCity/18/Android/26/MIX 2S/868144032502236/D5EC7CB895F3DD6BCC2A399444A0E03C1687EA197E2");
        builder.addHeader("Content-Type", "application/json;charset=utf-8");
        builder.addHeader("Accept", "application/json;version=3.0;compress=false");
        builder.addHeader("params", "lat=0&lng=0");
        return builder.build();
    }
}
