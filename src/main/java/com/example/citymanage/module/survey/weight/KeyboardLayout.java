package com.example.citymanage.module.survey.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A layout that tells its listener when the soft keyboard opens or closes, so a text answer can
 * be saved once typing ends. The keyboard counts as open while it covers more than a quarter of
 * the screen below the window's visible area.
 */
public class KeyboardLayout extends FrameLayout {

    private KeyboardLayoutListener mListener;
    /**
     * Starts as closed, so a layout pass with no keyboard reports nothing.
     */
    private boolean mIsKeyboardActive = false;

    /**
     * One listener object, so the one removed on detach is the same one added on attach.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = this::checkKeyboard;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed on detach so a detached layout gets no more layout callbacks and is not kept by
        // the observer.
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        super.onDetachedFromWindow();
    }

    private void checkKeyboard() {
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int screenHeight = getRootView().getHeight();
        // Before the root is laid out its height is 0, and nothing is reported.
        if (screenHeight <= 0) {
            return;
        }
        // Example: screen 2000 px and visible bottom 1100 give covered 900 > 500, so the keyboard
        // is open. A 120 px bar alone stays under 500.
        int covered = screenHeight - visible.bottom;
        boolean active = covered > screenHeight / 4;
        // The listener hears only changes, not every layout pass.
        if (active != mIsKeyboardActive) {
            mIsKeyboardActive = active;
            if (mListener != null) {
                // A height is passed only for the open state.
                mListener.onKeyboardStateChanged(active, active ? covered : 0);
            }
        }
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        mListener = listener;
    }

    public interface KeyboardLayoutListener {
        /**
         * @param isActive true when the keyboard has opened
         * @param keyboardHeight its height in pixels, 0 when closed
         */
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
