package com.example.citymanage.app.config.applyOptions;

import android.content.Context;

import com.example.citymanage.app.utils.ServiceException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * Shows the user what went wrong with a request: the server's own message for a refused request,
 * otherwise what kind of failure it was.
 */
public class MyResponseErrorListener implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        String msg;
        // ServiceException is checked first so the server's message is shown even if it is also
        // one of the later types.
        if (t instanceof ServiceException) {
            msg = t.getMessage();
        } else if (t instanceof HttpException) {
            // e.g. a 500 reply shows 服务器错误(500).
            msg = "服务器错误(" + ((HttpException) t).code() + ")";
        } else if (t instanceof JsonParseException) {
            msg = "数据解析错误";
        } else if (t instanceof IOException) {
            // Timeouts and unknown hosts are IOExceptions too, so they land here.
            msg = "网络连接失败，请检查网络";
        } else {
            msg = "未知错误";
        }
        ArmsUtils.makeText(context, msg);
    }
}
