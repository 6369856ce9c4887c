/* Stand-in for UnderLineLayout's UnderLineLayout, written from this app's calls. */
package com.wpl.underline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A vertical list of steps joined by a line down their left side, with a dot at each step. */
public class UnderLineLayout extends LinearLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public UnderLineLayout(Context context) {
        this(context, null);
    }

    public UnderLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.parseColor("#2B83FA"));
        mPaint.setStrokeWidth(mDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getPaddingLeft() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float y = (child.getTop() + child.getBottom()) / 2f;
            canvas.drawCircle(x, y, 3 * mDensity, mPaint);
            if (i + 1 < getChildCount()) {
                View next = getChildAt(i + 1);
                canvas.drawLine(x, y, x, (next.getTop() + next.getBottom()) / 2f, mPaint);
            }
        }
    }
}
