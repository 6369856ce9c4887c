/* Stand-in for ScrollablePanel's ScrollablePanel, written from this app's calls. */
package com.kelin.scrollablepanel.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A table of the adapter's cells, one horizontal row per adapter row, scrolling both ways. Each
 * cell's holder is made once by type and bound again on notifyDataSetChanged.
 */
public class ScrollablePanel extends FrameLayout {

    private final LinearLayout mTable;
    private PanelAdapter mAdapter;
    private RecyclerView.ViewHolder[][] mHolders = new RecyclerView.ViewHolder[0][0];
    private int[][] mTypes = new int[0][0];

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Row 0 and column 0 scroll with the rest of the table here, while the library's panel
        // pins the first row and first column in place.
        ScrollView vertical = new ScrollView(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        mTable = new LinearLayout(context);
        mTable.setOrientation(LinearLayout.VERTICAL);
        horizontal.addView(mTable, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        vertical.addView(horizontal, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(vertical, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPanelAdapter(PanelAdapter panelAdapter) {
        mAdapter = panelAdapter;
        mTable.removeAllViews();
        mHolders = new RecyclerView.ViewHolder[0][0];
        notifyDataSetChanged();
    }

    /** Binds every cell again, making new holders only where the shape or a cell's type changed. */
    public void notifyDataSetChanged() {
        if (mAdapter == null) {
            return;
        }
        int rows = mAdapter.getRowCount();
        int columns = mAdapter.getColumnCount();
        boolean sameShape = mHolders.length == rows && (rows == 0 || mHolders[0].length == columns);
        if (!sameShape) {
            mTable.removeAllViews();
            mHolders = new RecyclerView.ViewHolder[rows][columns];
            mTypes = new int[rows][columns];
            for (int r = 0; r < rows; r++) {
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                mTable.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        for (int r = 0; r < rows; r++) {
            LinearLayout row = (LinearLayout) mTable.getChildAt(r);
            for (int c = 0; c < columns; c++) {
                int type = mAdapter.getItemViewType(r, c);
                if (mHolders[r][c] == null || mTypes[r][c] != type) {
                    RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(row, type);
                    if (mHolders[r][c] != null) {
                        row.removeViewAt(c);
                    }
                    row.addView(holder.itemView, c);
                    mHolders[r][c] = holder;
                    mTypes[r][c] = type;
                }
                mAdapter.onBindViewHolder(mHolders[r][c], r, c);
            }
        }
    }
}
