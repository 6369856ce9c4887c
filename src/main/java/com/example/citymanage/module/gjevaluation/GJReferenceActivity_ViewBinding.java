/*
 * Binds the activity's views by filling mRecyclerView from gj_detail_recycler and routing clicks
 * on toolbar_left to the activity's doClick. It keeps that view so unbind can detach the listener
 * later. unbind clears the field, the listener and the target, and a second call throws
 * IllegalStateException.
 */
package com.example.citymanage.module.gjevaluation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class GJReferenceActivity_ViewBinding implements Unbinder {
    private GJReferenceActivity target;
    private View view7f0904c0;

    public GJReferenceActivity_ViewBinding(GJReferenceActivity target) {
        // The window's decor view serves as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public GJReferenceActivity_ViewBinding(final GJReferenceActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gj_detail_recycler, "field 'mRecyclerView'",
                RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
        view7f0904c0 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so doClick runs once per quick
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GJReferenceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.mRecyclerView = null;

        view7f0904c0.setOnClickListener(null);
        view7f0904c0 = null;
    }
}
