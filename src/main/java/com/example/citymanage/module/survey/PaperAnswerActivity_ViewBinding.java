/*
 * Binds the fifteen views that PaperAnswerActivity declares with @BindView, looking each up by id
 * under a source view, and clears them all again on unbind. The one-argument constructor uses the
 * window's decor view as the source, so the content view has to be set before binding. A view that
 * is missing, or that has the wrong type, makes the required lookup throw, and the message names
 * the field from the description string.
 */
package com.example.citymanage.module.survey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaperAnswerActivity_ViewBinding implements Unbinder {
  private PaperAnswerActivity target;

  @UiThread
  public PaperAnswerActivity_ViewBinding(PaperAnswerActivity target) {
    // The decor view spans the whole window, so the ids are searched across the entire layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperAnswerActivity_ViewBinding(PaperAnswerActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.survey_paper_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mTitle1TV = Utils.findRequiredViewAsType(source, R.id.title1_tv, "field 'mTitle1TV'", TextView.class);
    target.mTitle2TV = Utils.findRequiredViewAsType(source, R.id.title2_tv, "field 'mTitle2TV'", TextView.class);
    target.mTitle3TV = Utils.findRequiredViewAsType(source, R.id.title3_tv, "field 'mTitle3TV'", TextView.class);
    target.mTitle4TV = Utils.findRequiredViewAsType(source, R.id.title4_tv, "field 'mTitle4TV'", TextView.class);
    target.mTitle5TV = Utils.findRequiredViewAsType(source, R.id.title5_tv, "field 'mTitle5TV'", TextView.class);
    target.mTitle6TV = Utils.findRequiredViewAsType(source, R.id.title6_tv, "field 'mTitle6TV'", TextView.class);
    // The underlines are bound as plain View, so the layout may use any view type for them.
    target.mLine1V = Utils.findRequiredView(source, R.id.title1_line_v, "field 'mLine1V'");
    target.mLine2V = Utils.findRequiredView(source, R.id.title2_line_v, "field 'mLine2V'");
    target.mLine3V = Utils.findRequiredView(source, R.id.title3_line_v, "field 'mLine3V'");
    target.mLine4V = Utils.findRequiredView(source, R.id.title4_line_v, "field 'mLine4V'");
    target.mLine5V = Utils.findRequiredView(source, R.id.title5_line_v, "field 'mLine5V'");
    target.mLine6V = Utils.findRequiredView(source, R.id.title6_line_v, "field 'mLine6V'");
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.survey_search, "field 'searchEdit'", SearchEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once; a second call throws because target was already cleared.
    PaperAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that touches any of these fields gets a NullPointerException.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.mTitle1TV = null;
    target.mTitle2TV = null;
    target.mTitle3TV = null;
    target.mTitle4TV = null;
    target.mTitle5TV = null;
    target.mTitle6TV = null;
    target.mLine1V = null;
    target.mLine2V = null;
    target.mLine3V = null;
    target.mLine4V = null;
    target.mLine5V = null;
    target.mLine6V = null;
    target.searchEdit = null;
  }
}
