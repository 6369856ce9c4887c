/*
 * Finds GJDetailActivity's views by id and assigns them to its fields. It also routes clicks on
 * the tip icon and the toolbar back button to the activity's doClick. unbind clears those fields
 * and listeners, and it can run only once.
 */
package com.example.citymanage.module.gjprogress;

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
import com.example.citymanage.weight.MaxHeightRecyclerView;

public class GJDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the bound activity. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private GJDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ivTipsView;

  private View toolbarLeftView;

  @UiThread
  public GJDetailActivity_ViewBinding(GJDetailActivity target) {
    // Using the window's decor view as the root lets any id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GJDetailActivity_ViewBinding(final GJDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type. The quoted text names the
    // field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gj_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mRvAnswer = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'mRvAnswer'", MaxHeightRecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // iv_tips is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'doClick'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    ivTipsView = view;
    // The debouncing listener drops rapid repeat clicks before it forwards to the activity's
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.ivPicEmpty = Utils.findRequiredViewAsType(source, R.id.gj_detail_recycler_empty, "field 'ivPicEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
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
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_count = null;
    target.mRvAnswer = null;
    target.content = null;
    target.standard = null;
    target.tvRemark = null;
    target.ivTips = null;
    target.ivPicEmpty = null;

    // Removing the listeners stops them from holding a reference to the activity after unbinding.
    ivTipsView.setOnClickListener(null);
    ivTipsView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
