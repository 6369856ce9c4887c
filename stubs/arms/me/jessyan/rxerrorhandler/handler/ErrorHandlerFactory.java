/* Stand-in for RxErrorHandler's ErrorHandlerFactory (me.jessyan.rxerrorhandler.handler), written from this app's calls. */
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Hands an error to the ResponseErrorListener, with the Context the handler was built with. */
public class ErrorHandlerFactory {

    private final Context mContext;
    private final ResponseErrorListener mListener;

    public ErrorHandlerFactory(Context context, ResponseErrorListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void handleError(@NonNull Throwable t) {
        mListener.handleResponseError(mContext, t);
    }
}
