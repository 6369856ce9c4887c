/*
 * Binds MainActivity's view fields and click handlers to its layout by view id. The constructor
 * fills eight activity fields and attaches a debouncing click listener to eight more views, each
 * forwarding to MainActivity.doClick. unbind reverses this: it clears the fields, detaches and
 * drops each stored listener view, and nulls the target, so a second call throws.
 */
package com.example.citymanage.module.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0904c0;

  private View view7f0904c1;

  private View view7f090216;

  private View view7f090241;

  private View view7f090313;

  private View view7f090015;

  private View view7f090138;

  private View view7f0902df;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is missing from source, naming the field or method in
   * the message; view is reused as a scratch holder for the listener views.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar_iv, "field 'userAvatar'", RoundedImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.aboutUsTv = Utils.findRequiredViewAsType(source, R.id.about_us_tv, "field 'aboutUsTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.main_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    // The view is kept so unbind can remove its listener.
    view7f0904c0 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'doClick'");
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'doClick'");
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_ll, "method 'doClick'");
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_pw_ll, "method 'doClick'");
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_ll, "method 'doClick'");
    view7f090015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_ll, "method 'doClick'");
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_ll, "method 'doClick'");
    view7f0902df = view;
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
    MainActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mDrawerLayout = null;
    target.userAvatar = null;
    target.userNameTv = null;
    target.aboutUsTv = null;
    target.mNumTv = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Removing each listener stops these views from holding the activity through the forwarding
    // callbacks.
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f090015.setOnClickListener(null);
    view7f090015 = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
  }
}
