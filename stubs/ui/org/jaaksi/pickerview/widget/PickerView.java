/* Stand-in for jaaksi PickerView 1.x's PickerView, written from this app's calls (over NumberPicker). */
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** One wheel of a picker: a list of labels of which one is selected. */
public class PickerView extends NumberPicker {

    private ICenterDecoration mCenterDecoration;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Shows these labels with the one at selected chosen. */
    public void setItems(String[] labels, int selected) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.length - 1));
        setDisplayedValues(labels.length == 0 ? null : labels);
        setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }

    /** The wheel always shows three rows. */
    public void setVisibleItemCount(int visibleItemCount) {
    }

    /** Whether scrolling past the last label comes round to the first. */
    public void setIsCirculation(boolean circulation) {
        setWrapSelectorWheel(circulation);
    }

    public void setCenterDecoration(ICenterDecoration centerDecoration) {
        mCenterDecoration = centerDecoration;
        invalidate();
    }

    /** Text colour of the selected row; the other rows follow it. */
    public void setColor(int centerColor, int outColor) {
        setTextColor(centerColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCenterDecoration != null) {
            int rowHeight = getHeight() / 3;
            mCenterDecoration.drawIndicator(this, canvas, 0, rowHeight, getWidth(), rowHeight * 2);
        }
    }
}
