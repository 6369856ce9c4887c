/* Stand-in for MVPArms' RxLifecycleUtils (com.jess.arms.utils), written from this app's calls. */
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Ties a stream to the life of its view: {@code observable.compose(RxLifecycleUtils.bindToLifecycle(view))}
 * ends the stream (upstream disposed, downstream completed) when the view (an Activity or Fragment,
 * i.e. a LifecycleOwner) is destroyed; if it is already destroyed the stream ends at once. A view that
 * is no LifecycleOwner leaves the stream as it is.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    @NonNull
    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        // A view that is no LifecycleOwner passes through untouched here; MVPArms throws
        // IllegalArgumentException when the view is not Lifecycleable.
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return upstream -> upstream.takeUntil(destroyed(lifecycle));
    }

    /** Emits once when the lifecycle reaches ON_DESTROY (at once if it is DESTROYED already). */
    private static Observable<Object> destroyed(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && !emitter.isDisposed()) {
                    emitter.onNext(event);
                    emitter.onComplete();
                }
            };
            Runnable add = () -> {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(Lifecycle.Event.ON_DESTROY);
                        emitter.onComplete();
                    }
                } else if (!emitter.isDisposed()) {
                    lifecycle.addObserver(observer);
                }
            };
            onMainThread(add);
            emitter.setCancellable(() -> onMainThread(() -> lifecycle.removeObserver(observer)));
        });
    }

    private static void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
