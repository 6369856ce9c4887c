/*
 * Finds the activity's views by id, stores them in its annotated fields, and routes clicks on
 * toolbar_center and toolbar_left to onClick. Every view is looked up as required, so a layout
 * missing any of these ids makes binding fail at once. unbind reverses all of this: it clears the
 * fields and listeners and refuses a second call.
 */
package com.example.citymanage.module.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.example.citymanage.weight.sidebar.WaveSideBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointTypeActivity_ViewBinding implements Unbinder {
    private PointTypeActivity target;

    private View toolbarCenterView;
    private View toolbarLeftView;

    @UiThread
    public PointTypeActivity_ViewBinding(PointTypeActivity target) {
        // Without an explicit root the window's decor view is searched, so the activity's content
        // layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointTypeActivity_ViewBinding(final PointTypeActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error message when the id is missing or the view
        // has another type.
        view = Utils.findRequiredView(source, R.id.toolbar_center, "field 'toolbarCenter' and method 'onClick'");
        target.toolbarCenter = Utils.castView(view, R.id.toolbar_center, "field 'toolbarCenter'", LinearLayout.class);
        toolbarCenterView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a double tap does not open the popup twice or call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbarArrow = Utils.findRequiredViewAsType(source, R.id.toolbar_arrow, "field 'toolbarArrow'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.standard_search, "field 'searchEditText'", SearchEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.standard_recycler, "field 'recyclerView'", RecyclerView.class);
        target.waveSideBarView = Utils.findRequiredViewAsType(source, R.id.standard_side_bar, "field 'waveSideBarView'", WaveSideBarView.class);
        // toolbar_left has no field; the view is kept only so its listener can be removed in
        // unbind.
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
        toolbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PointTypeActivity target = this.target;
        // target is cleared right after this check, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarCenter = null;
        target.toolbarArrow = null;
        target.toolbarTitle = null;
        target.refreshLayout = null;
        target.searchEditText = null;
        target.recyclerView = null;
        target.waveSideBarView = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        toolbarCenterView.setOnClickListener(null);
        toolbarCenterView = null;
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
    }
}
