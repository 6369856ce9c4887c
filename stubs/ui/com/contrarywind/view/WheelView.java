/* Stand-in for WheelView's WheelView, written from this app's calls (over NumberPicker). */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/** A wheel showing the adapter's items; reports the index the user scrolls to. */
public class WheelView extends NumberPicker {

    private final Paint mDividerPaint = new Paint();
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        mDividerPaint.setColor(Color.LTGRAY);
        mDividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        int count = adapter.getItemsCount();
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            Object item = adapter.getItem(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        setDisplayedValues(count == 0 ? null : labels);
        setValue(0);
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    /** Selects this index; the listener hears it when the selection changes. */
    public void setCurrentItem(int currentItem) {
        int old = getValue();
        setValue(currentItem);
        if (mListener != null && getValue() != old) {
            mListener.onItemSelected(getValue());
        }
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setDividerColor(int dividerColor) {
        mDividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
        setOnValueChangedListener(listener == null ? null : (picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = getHeight() / 3f;
        canvas.drawLine(0, row, getWidth(), row, mDividerPaint);
        canvas.drawLine(0, row * 2, getWidth(), row * 2, mDividerPaint);
    }
}
