package com.example.citymanage.module.evaluation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_evaluation (shared with the GJ task list) to EvaluationActivity; every id is
 * required, and the five tabs, the back button and the search view call doClick.
 */
public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  private View viewTitle1;

  private View viewTitle2;

  private View viewTitle3;

  private View viewTitle4;

  private View viewTitle5;

  private View viewStandardSearch;

  private View viewToolbarLeft;

  /**
   * This reads the window's decor view, so the content view must already be set, or every required
   * lookup fails.
   */
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException naming the field. The
    // layout and these fields must change together.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluation_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluation_recycler, "field 'recyclerView'", RecyclerView.class);
    // The found view is kept in viewTitle1 so unbind can detach its listener. Each click target
    // below is kept the same way.
    view = Utils.findRequiredView(source, R.id.title1_tv, "field 'mTitle1TV' and method 'doClick'");
    target.mTitle1TV = Utils.castView(view, R.id.title1_tv, "field 'mTitle1TV'", TextView.class);
    viewTitle1 = view;
    // A debouncing listener ignores repeat clicks until the main thread has handled the first one,
    // so a double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title2_tv, "field 'mTitle2TV' and method 'doClick'");
    target.mTitle2TV = Utils.castView(view, R.id.title2_tv, "field 'mTitle2TV'", TextView.class);
    viewTitle2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title3_tv, "field 'mTitle3TV' and method 'doClick'");
    target.mTitle3TV = Utils.castView(view, R.id.title3_tv, "field 'mTitle3TV'", TextView.class);
    viewTitle3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title4_tv, "field 'mTitle4TV' and method 'doClick'");
    target.mTitle4TV = Utils.castView(view, R.id.title4_tv, "field 'mTitle4TV'", TextView.class);
    viewTitle4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title5_tv, "field 'mTitle5TV' and method 'doClick'");
    target.mTitle5TV = Utils.castView(view, R.id.title5_tv, "field 'mTitle5TV'", TextView.class);
    viewTitle5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The five line views are fields only and get no listener.
    target.mLine1V = Utils.findRequiredView(source, R.id.title1_line_v, "field 'mLine1V'");
    target.mLine2V = Utils.findRequiredView(source, R.id.title2_line_v, "field 'mLine2V'");
    target.mLine3V = Utils.findRequiredView(source, R.id.title3_line_v, "field 'mLine3V'");
    target.mLine4V = Utils.findRequiredView(source, R.id.title4_line_v, "field 'mLine4V'");
    target.mLine5V = Utils.findRequiredView(source, R.id.title5_line_v, "field 'mLine5V'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.activity_toolbar_tv_title, "field 'mTvTitle'", TextView.class);
    // toolbar_left and standard_search are click targets only. The activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    viewToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.standard_search, "method 'doClick'");
    viewStandardSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    // unbind may run only once. A second call throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.mTitle1TV = null;
    target.mTitle2TV = null;
    target.mTitle3TV = null;
    target.mTitle4TV = null;
    target.mTitle5TV = null;
    target.mLine1V = null;
    target.mLine2V = null;
    target.mLine3V = null;
    target.mLine4V = null;
    target.mLine5V = null;
    target.mTvTitle = null;

    // Removing the listeners drops their reference to the target, so a view that outlives the
    // activity does not keep it alive.
    viewTitle1.setOnClickListener(null);
    viewTitle1 = null;
    viewTitle2.setOnClickListener(null);
    viewTitle2 = null;
    viewTitle3.setOnClickListener(null);
    viewTitle3 = null;
    viewTitle4.setOnClickListener(null);
    viewTitle4 = null;
    viewTitle5.setOnClickListener(null);
    viewTitle5 = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewStandardSearch.setOnClickListener(null);
    viewStandardSearch = null;
  }
}
