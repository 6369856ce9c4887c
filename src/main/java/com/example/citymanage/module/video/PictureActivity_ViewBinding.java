/*
 * Binds PictureActivity's counter text, pager and root layout by id, and routes clicks on the left
 * toolbar button to the activity's onClick. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. unbind clears the three fields and the
 * click listener, and throws if it is called a second time.
 */
package com.example.citymanage.module.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.MyViewPager;

public class PictureActivity_ViewBinding implements Unbinder {
  private PictureActivity target;

  private View toolbarLeftView;

  @UiThread
  public PictureActivity_ViewBinding(PictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureActivity_ViewBinding(final PictureActivity target, View source) {
    this.target = target;

    View view;
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'tvRight'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    // This button has no field. It is kept in toolbarLeftView only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    // The debouncing listener filters rapid repeat clicks before it forwards one to doClick.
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
    PictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw above.
    this.target = null;

    target.tvRight = null;
    target.viewPager = null;
    target.mRlRoot = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
