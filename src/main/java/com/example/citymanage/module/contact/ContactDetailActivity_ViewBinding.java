package com.example.citymanage.module.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds the detail screen's views and routes the back and call buttons to onClick.
 */
public class ContactDetailActivity_ViewBinding implements Unbinder {
  private ContactDetailActivity target;

  /**
   * Both click views are kept so unbind can drop their listeners.
   */
  private View toolbarLeftView;

  private View ivCallView;

  @UiThread
  public ContactDetailActivity_ViewBinding(ContactDetailActivity target) {
    // Views are looked up from the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDetailActivity_ViewBinding(final ContactDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if an id is missing or belongs to another type, so a changed layout fails at binding
    // time.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mDeptTv = Utils.findRequiredViewAsType(source, R.id.tv_dw_name, "field 'mDeptTv'", TextView.class);
    target.mDutyTv = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'mDutyTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    // Debounced: a click arriving before the previous one has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    ivCallView = view;
    // The call button shares onClick, which tells the two buttons apart by id.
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
    ContactDetailActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mDeptTv = null;
    target.mDutyTv = null;
    target.mPhoneTv = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
  }
}
