/*
 * A LinearLayout that refuses touch input. All four constructors pass straight to LinearLayout.
 * Dispatch returns false without calling super, so its children never see a touch and the event
 * goes back to the parent as unhandled. The content stays drawn but cannot be tapped or scrolled.
 */
package com.example.citymanage.module.survey.weight;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class NoEventLinearLayout extends LinearLayout {

    public NoEventLinearLayout(Context context) {
        super(context);
    }

    public NoEventLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoEventLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NoEventLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    // Swallows every touch event so neither this layout nor its children react to it.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
         // Because ACTION_DOWN is also refused, this view is not sent the later events of the same
         // gesture.
         return false;
    }
}
