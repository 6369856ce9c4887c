package com.example.citymanage.module.survey;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the three views PaperQuestionActivity reads as fields, and clears them again on unbind.
 */
public class PaperQuestionActivity_ViewBinding implements Unbinder {
  private PaperQuestionActivity target;

  @UiThread
  public PaperQuestionActivity_ViewBinding(PaperQuestionActivity target) {
    // Without an explicit root view, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperQuestionActivity_ViewBinding(PaperQuestionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must hold
    // all three.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.survey_paper_recycler, "field 'recyclerView'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.survey_search, "field 'searchEdit'", SearchEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperQuestionActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.searchEdit = null;
  }
}
