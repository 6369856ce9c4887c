package com.example.citymanage.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its rows up to a maximum height and scrolls beyond it. The
 * maximum comes from android:maxHeight in the layout or from setMaxHeight; without one the list
 * behaves like a plain RecyclerView.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private static final int[] ATTRS = {android.R.attr.maxHeight};

    /**
     * Maximum height in pixels; 0 means no limit.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // Reads android:maxHeight in pixels; an absent attribute gives 0, no limit.
        mMaxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    public void setMaxHeight(int maxHeight) {
        // requestLayout makes a new limit take effect at once.
        mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            int size = MeasureSpec.getSize(heightSpec);
            // A tighter limit from the parent still wins; a short list stays short.
            if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > mMaxHeight) {
                size = mMaxHeight;
            }
            // With a maximum of 500: a parent's EXACTLY 800 becomes AT_MOST 500, AT_MOST 300 stays
            // 300, and UNSPECIFIED, as inside a scroll parent, becomes AT_MOST 500. EXACTLY also
            // turns into AT_MOST, so the list can end up shorter.
            heightSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
