/*
 * Connects the activity's three view fields to views found under a root view and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.example.citymanage.module.survey;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaperAnswerSearchActivity_ViewBinding implements Unbinder {

    private PaperAnswerSearchActivity target;

    public PaperAnswerSearchActivity_ViewBinding(PaperAnswerSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaperAnswerSearchActivity_ViewBinding(PaperAnswerSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name goes into that message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.survey_paper_recycler, "field 'recyclerView'", RecyclerView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.survey_search, "field 'searchEdit'", SearchEditText.class);
    }

    @Override
    public void unbind() {
        PaperAnswerSearchActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.searchEdit = null;
    }

}
