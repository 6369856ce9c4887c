/* Stand-in for RxErrorHandler's ErrorHandleSubscriber (me.jessyan.rxerrorhandler.handler), written from this app's calls. */
package me.jessyan.rxerrorhandler.handler;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * An Observer whose errors go to the RxErrorHandler's ResponseErrorListener. Subclasses write
 * {@code onNext}; an override of {@code onError} that calls {@code super.onError(t)} still reports.
 * Made with a null handler (a presenter already destroyed), its errors go nowhere.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    private final ErrorHandlerFactory mHandlerFactory;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        // Null is accepted here; the library reads the factory straight from the handler, so null
        // throws NullPointerException there.
        this.mHandlerFactory = rxErrorHandler != null ? rxErrorHandler.getHandlerFactory() : null;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        if (mHandlerFactory != null) {
            mHandlerFactory.handleError(t);
        }
    }
}
