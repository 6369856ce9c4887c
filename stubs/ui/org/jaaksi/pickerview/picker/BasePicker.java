/* Stand-in for jaaksi PickerView 1.x's BasePicker, written from this app's calls. */
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.DefaultTopBar;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * A bottom dialog with a top bar (cancel, title, confirm) over a row of wheels. Confirm reports
 * the choice through the subclass's listener unless the OnPickerChooseListener refuses it.
 */
public abstract class BasePicker {

    protected final Context mContext;
    private final Interceptor mInterceptor;
    private final Dialog mDialog;
    private final DefaultTopBar mTopBar;
    private final LinearLayout mPickerContainer;
    private OnPickerChooseListener mOnPickerChooseListener;

    protected BasePicker(Context context, Interceptor interceptor) {
        mContext = context;
        mInterceptor = interceptor;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mTopBar = new DefaultTopBar(context);
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(mTopBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(mPickerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mTopBar.getBtnCancel().setOnClickListener(v -> {
            if (mOnPickerChooseListener != null) {
                mOnPickerChooseListener.onCancel();
            }
            dismiss();
        });
        mTopBar.getBtnConfirm().setOnClickListener(v -> {
            if (mOnPickerChooseListener == null || mOnPickerChooseListener.onConfirm()) {
                dismiss();
                onConfirm();
            }
        });
    }

    /** Reports the current choice to the picker's listener. */
    protected abstract void onConfirm();

    /** Adds a wheel tagged with tag and lets the interceptor adjust it. */
    protected PickerView addPickerView(Object tag) {
        PickerView pickerView = new PickerView(mContext);
        pickerView.setTag(tag);
        mPickerContainer.addView(pickerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (mInterceptor != null) {
            mInterceptor.intercept(pickerView);
        }
        return pickerView;
    }

    public DefaultTopBar getTopBar() {
        return mTopBar;
    }

    public void setOnPickerChooseListener(OnPickerChooseListener onPickerChooseListener) {
        mOnPickerChooseListener = onPickerChooseListener;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Adjusts each wheel as it is made. */
    public interface Interceptor {
        void intercept(PickerView pickerView);
    }

    public interface OnPickerChooseListener {
        /** false keeps the picker open and reports nothing. */
        boolean onConfirm();

        void onCancel();
    }
}
