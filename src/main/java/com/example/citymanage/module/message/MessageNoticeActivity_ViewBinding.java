/*
 * Connects MessageNoticeActivity's view fields to views found under a root view and sends clicks
 * on three views to the activity's doClick, then undoes all of it in unbind. The clicked views are
 * held in fields so that unbind can remove their listeners, and unbind works only once.
 */
package com.example.citymanage.module.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class MessageNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private MessageNoticeActivity target;

  private View view7f0904c0;

  private View view7f0901e5;

  private View view7f090327;

  @UiThread
  public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target) {
    // The window's decor view is used as the root so that lookups cover the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNoticeActivity_ViewBinding(final MessageNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLeftTitleTV = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'mLeftTitleTV'", TextView.class);
    target.mRightTitleTV = Utils.findRequiredViewAsType(source, R.id.right_title_tv, "field 'mRightTitleTV'", TextView.class);
    target.mLeftLineV = Utils.findRequiredView(source, R.id.left_line_v, "field 'mLeftLineV'");
    target.mRightLineV = Utils.findRequiredView(source, R.id.right_line_v, "field 'mRightLineV'");
    // The local view is reused for each click target, and the field keeps each one for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904c0 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a fast double
    // tap does not call doClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_ll, "method 'doClick'");
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_ll, "method 'doClick'");
    view7f090327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeActivity target = this.target;
    // A second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity method that touches these fields would hit a NullPointerException.
    target.mViewPager = null;
    target.mLeftTitleTV = null;
    target.mRightTitleTV = null;
    target.mLeftLineV = null;
    target.mRightLineV = null;

    // Removing the listeners stops the views from holding anonymous classes that refer to target.
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f090327.setOnClickListener(null);
    view7f090327 = null;
  }
}
