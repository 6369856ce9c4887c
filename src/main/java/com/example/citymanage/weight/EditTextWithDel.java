package com.example.citymanage.weight;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input box with a delete icon at its right end. The icon shows while the box has focus and
 * holds text; tapping it clears the text.
 */
public class EditTextWithDel extends AppCompatEditText {

    private Drawable mDelDrawable;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // May be null; every use checks for that, so the box then works without the icon.
        mDelDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_delete);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rechecks after every edit, so the icon appears with the first character and goes
                // with the last.
                setDrawable();
            }
        });
        setDrawable();
    }

    /**
     * Keeps the left, top and bottom drawables from the layout and only swaps the right one.
     */
    private void setDrawable() {
        // Ordered left, top, right, bottom.
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // setCompoundDrawables draws by the drawable's bounds, so empty bounds would show nothing;
        // they are set once, to the intrinsic size.
        if (show && mDelDrawable != null && mDelDrawable.getBounds().isEmpty()) {
            mDelDrawable.setBounds(0, 0, mDelDrawable.getIntrinsicWidth(), mDelDrawable.getIntrinsicHeight());
        }
        setCompoundDrawables(drawables[0], drawables[1], show ? mDelDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on release and only while the icon is showing.
        if (mDelDrawable != null && event.getAction() == MotionEvent.ACTION_UP
                && getCompoundDrawables()[2] == mDelDrawable) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // The tap counts when it falls on the icon's column, between the padding lines.
            Rect rect = new Rect(getWidth() - getTotalPaddingRight(), 0, getWidth() - getPaddingRight(), getHeight());
            // E.g. width 600, paddingRight 20, a 48 px icon and no drawablePadding:
            // totalPaddingRight is 68, so x from 532 up to 580 clears.
            if (rect.contains(x, y)) {
                setText("");
                // Consuming the release keeps the tap from reaching the editor; the emptied text
                // passes through afterTextChanged, which hides the icon.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The icon also hides when the box loses focus, even if it still holds text.
        setDrawable();
    }
}
