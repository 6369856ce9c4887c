package com.example.citymanage.app.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves an empty space of 60dp under the last item of the list, so the last item can be
 * scrolled above the buttons that lie over the bottom of the list.
 */
public class BottomSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private static final float SPACING_DP = 60f;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The adapter's item count, not the number of visible children, so only the true last item
        // gets the space.
        int count = state.getItemCount();
        // NO_POSITION covers a view that is being removed or is not yet bound.
        if (position != RecyclerView.NO_POSITION && position == count - 1) {
            // +0.5f rounds to the nearest pixel, e.g. 60dp at density 3 gives 180px.
            outRect.set(0, 0, 0, (int) (SPACING_DP * parent.getResources().getDisplayMetrics().density + 0.5f));
        } else {
            // Views are recycled, so every other item must be reset or a former last item would
            // keep the space.
            outRect.set(0, 0, 0, 0);
        }
    }
}
