/*
 * Connects a NoticeActivity to its layout. The constructor stores the ViewPager, two header
 * TextViews and two underline views in the activity's fields, and gives four views a listener that
 * forwards each click to the activity's doClick. The clicked views are kept in private fields so
 * unbind can detach their listeners and clear the activity's fields. unbind may run only once.
 */
package com.example.citymanage.module.notice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * One field per view that received a listener, kept only for unbind.
   */
  private View view7f0904c0;

  private View view7f0901e5;

  private View view7f090327;

  private View view7f0900ec;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLeftTitleTV = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'mLeftTitleTV'", TextView.class);
    target.mRightTitleTV = Utils.findRequiredViewAsType(source, R.id.right_title_tv, "field 'mRightTitleTV'", TextView.class);
    // The underline views are looked up without a type, as plain View, which matches the
    // activity's field type.
    target.mLeftLineV = Utils.findRequiredView(source, R.id.left_line_v, "field 'mLeftLineV'");
    target.mRightLineV = Utils.findRequiredView(source, R.id.right_line_v, "field 'mRightLineV'");
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904c0 = view;
    // The debouncing listener drops further clicks until the main thread runs the re-enable step
    // it posted. A quick double tap on a header therefore calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_ll, "method 'doClick'");
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_ll, "method 'doClick'");
    view7f090327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_notice_tv, "method 'doClick'");
    view7f0900ec = view;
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
    // Clearing target before anything else makes a repeated unbind throw IllegalStateException
    // instead of failing on already-nulled view fields.
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLeftTitleTV = null;
    target.mRightTitleTV = null;
    target.mLeftLineV = null;
    target.mRightLineV = null;

    // Removing each listener drops its captured reference to the activity before the field is
    // cleared.
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f090327.setOnClickListener(null);
    view7f090327 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
