/*
 * Binds GJDetailActivity's annotated views and click handlers from a root view, and undoes that
 * binding. The constructor looks up each field by id and fails if a view is absent or of the wrong
 * type. It then attaches one debounced listener each to the toolbar back button, the add-remark
 * button and the tips icon, all forwarding to doClick. unbind clears the fields and listeners and
 * can succeed only once.
 */
package com.example.citymanage.module.gjevaluation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.MaxHeightRecyclerView;

public class GJDetailActivity_ViewBinding implements Unbinder {
  private GJDetailActivity target;

  private View view7f0904c0;

  private View view7f090050;

  private View view7f0901cb;

  @UiThread
  public GJDetailActivity_ViewBinding(GJDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GJDetailActivity_ViewBinding(final GJDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gj_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mRvAnswer = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'mRvAnswer'", MaxHeightRecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ll_bz_bg = Utils.findRequiredViewAsType(source, R.id.ll_bz_bg, "field 'll_bz_bg'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // These views are stored only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904c0 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so rapid taps reach doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bz, "method 'doClick'");
    view7f090050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'doClick'");
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GJDetailActivity target = this.target;
    // A second call throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_count = null;
    target.mRvAnswer = null;
    target.content = null;
    target.standard = null;
    target.tvRemark = null;
    target.ll_bz_bg = null;
    target.tv_tips = null;

    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
  }
}
