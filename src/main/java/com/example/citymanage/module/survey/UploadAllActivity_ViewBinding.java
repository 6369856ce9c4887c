/*
 * ButterKnife binding that finds survey_paper_recycler in the given view and stores it in the
 * activity's recyclerView field. unbind clears that field and can run only once.
 */
package com.example.citymanage.module.survey;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class UploadAllActivity_ViewBinding implements Unbinder {
    private UploadAllActivity target;

    public UploadAllActivity_ViewBinding(UploadAllActivity target) {
        // With no view given, the lookup runs over the window's decor view, so the content layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UploadAllActivity_ViewBinding(UploadAllActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is missing or the view is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.survey_paper_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UploadAllActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
