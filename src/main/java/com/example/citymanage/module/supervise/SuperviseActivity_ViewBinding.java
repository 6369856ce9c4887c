package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for SuperviseActivity: it fills the list, tab and date fields and sends the
 * type tabs, state tabs, toolbar, search and time filter clicks to doClick. Every lookup is
 * required, so a layout without one of these ids fails here and not later as a null.
 */
public class SuperviseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind finds it null and throws.
   */
  private SuperviseActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View view7f090192;

  private View view7f090193;

  private View view7f090209;

  private View view7f0902b8;

  private View view7f09020c;

  private View view7f0902bc;

  private View view7f090194;

  private View view7f090195;

  private View view7f0902b1;

  private View view7f09012b;

  private View view7f0902b4;

  private View view7f0902b2;

  /**
   * The search covers the whole decor view, so these ids may sit anywhere in the activity's
   * window.
   */
  @UiThread
  public SuperviseActivity_ViewBinding(SuperviseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned before any listener is set, and a missing or mistyped id throws at its own
   * lookup.
   */
  @UiThread
  public SuperviseActivity_ViewBinding(final SuperviseActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each click source before it is stored in its own field.
    View view;
    // If the id is missing or of another class, this throws with the quoted field name in the
    // message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The underline fields are typed View, so they are taken as found, with no cast.
    target.mLeftLineV = Utils.findRequiredView(source, R.id.left_line_v, "field 'mLeftLineV'");
    target.mCenterLineV = Utils.findRequiredView(source, R.id.center_line_v, "field 'mCenterLineV'");
    target.mRightLineV = Utils.findRequiredView(source, R.id.right_line_v, "field 'mRightLineV'");
    target.mPassLineV = Utils.findRequiredView(source, R.id.pass_line_v, "field 'mPassLineV'");
    target.mLeftTitleTV = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'mLeftTitleTV'", TextView.class);
    target.mCenterTitleTV = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'mCenterTitleTV'", TextView.class);
    target.mRightTitleTV = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTitleTV'", TextView.class);
    target.mPassTitleTV = Utils.findRequiredViewAsType(source, R.id.pass_tv, "field 'mPassTitleTV'", TextView.class);
    target.toolbarArrow = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_arrow, "field 'toolbarArrow'", ImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    // The two type tabs are both fields and click sources: looked up once, cast for the field
    // and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.tv_dwjg, "field 'mTvDwjg' and method 'doClick'");
    target.mTvDwjg = Utils.castView(view, R.id.tv_dwjg, "field 'mTvDwjg'", TextView.class);
    view7f090192 = view;
    // The debouncing listener drops a repeat click that comes before the next frame, so a double
    // tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source goes to this one doClick, which has to tell the views apart by their
        // id.
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dtjg, "field 'mTvDtjg' and method 'doClick'");
    target.mTvDtjg = Utils.castView(view, R.id.tv_dtjg, "field 'mTvDtjg'", TextView.class);
    view7f090193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // From here on the views are click sources only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.left_ll, "method 'doClick'");
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_ll, "method 'doClick'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_ll, "method 'doClick'");
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_ll, "method 'doClick'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.standard_search, "method 'doClick'");
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_new, "method 'doClick'");
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_map, "method 'doClick'");
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_layout, "method 'doClick'");
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_filter_layout, "method 'doClick'");
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Callable once only; the activity must not use these fields after this returns.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so this.target can be cleared first, which makes a second call throw.
    SuperviseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no reference to its views through these fields.
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.mLeftLineV = null;
    target.mCenterLineV = null;
    target.mRightLineV = null;
    target.mPassLineV = null;
    target.mLeftTitleTV = null;
    target.mCenterTitleTV = null;
    target.mRightTitleTV = null;
    target.mPassTitleTV = null;
    target.toolbarArrow = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.mTvDwjg = null;
    target.mTvDtjg = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from the views.
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
  }
}
