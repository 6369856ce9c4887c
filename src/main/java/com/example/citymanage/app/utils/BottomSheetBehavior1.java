package com.example.citymanage.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet behavior of the search results panel of the supervise map search page. It is
 * set on the panel in the layout (app:layout_behavior naming this class) and works as the
 * material BottomSheetBehavior: the states are the same numbers (4 collapsed, 5 hidden), and
 * BottomSheetBehavior1.BottomSheetCallback is the material callback.
 */
public class BottomSheetBehavior1<V extends View> extends BottomSheetBehavior<V> {

    /**
     * For a behavior that is set in code rather than in the layout.
     */
    public BottomSheetBehavior1() {
        super();
    }

    /**
     * Needed for app:layout_behavior: CoordinatorLayout builds the behavior from the layout
     * through this two-argument constructor.
     */
    public BottomSheetBehavior1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The BottomSheetBehavior1 of the view. The view must be a direct child of a CoordinatorLayout
     * and carry this behavior, or this throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> BottomSheetBehavior1<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        // A plain material BottomSheetBehavior fails here too, so the layout must name this class
        // and not the material one.
        if (!(behavior instanceof BottomSheetBehavior1)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior1");
        }
        // Unchecked because the view type V is not kept at run time; the instanceof check above is
        // all that is verified.
        return (BottomSheetBehavior1<V>) behavior;
    }
}
