/* Stand-in for RxErrorHandler's ResponseErrorListener (me.jessyan.rxerrorhandler.handler.listener), written from this app's calls. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

import androidx.annotation.NonNull;

/** Gets every error that reaches an {@code ErrorHandleSubscriber}; the app says what to do with it. */
public interface ResponseErrorListener {

    /** A listener that does nothing. */
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(@NonNull Context context, @NonNull Throwable t);
}
