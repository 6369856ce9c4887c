package com.example.citymanage.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.annotation.NonNull;

import com.example.citymanage.R;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * A request subscriber that shows the progress dialog over the screen while the request runs. Errors
 * go to the RxErrorHandler like any ErrorHandleSubscriber; the dialog closes on the result, on an error
 * and on completion. Subclasses write onNext and call super.onNext. The dialog lives on the main thread,
 * wherever the subscriber is built (an upload's callback builds it on the upload's thread).
 */
public abstract class ProgressSubscriber<T> extends ErrorHandleSubscriber<T> {

    private Dialog mDialog;

    /**
     * The context must be an Activity that is still on screen; any other context, such as the
     * application, gives no dialog.
     */
    public ProgressSubscriber(Context context, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        // No dialog without a live screen to show it on.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            onMain(() -> {
                // Built on the main thread, as a Dialog needs the main Looper.
                mDialog = new Dialog(context, R.style.Theme_ProgressDialog);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(R.layout.weight_dialog_progress);
                mDialog.setCanceledOnTouchOutside(false);
            });
        }
    }

    /** Runs now on the main thread, else in turn after what was handed to it before. */
    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            // Posted actions run in order, so the show posted by onSubscribe comes before a
            // dismiss posted later.
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        super.onSubscribe(d);
        // The dialog is shown only once the request is subscribed.
        onMain(() -> {
            if (mDialog != null) {
                // Cancelling the dialog with back drops the request.
                mDialog.setOnCancelListener(dialog -> d.dispose());
                mDialog.show();
            }
        });
    }

    @Override
    public void onNext(@NonNull T t) {
        // Closes on the first result; later results find the dialog already closed.
        dismiss();
    }

    @Override
    public void onError(@NonNull Throwable t) {
        dismiss();
        // The dialog is closed before the error goes to the handler.
        super.onError(t);
    }

    @Override
    public void onComplete() {
        dismiss();
        super.onComplete();
    }

    private void dismiss() {
        onMain(() -> {
            // The isShowing check lets onNext and onComplete both call dismiss safely.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        });
    }
}
