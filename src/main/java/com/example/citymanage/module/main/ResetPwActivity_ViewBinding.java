package com.example.citymanage.module.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds ResetPwActivity's input fields, the code button and its back, code and commit clicks.
 */
public class ResetPwActivity_ViewBinding implements Unbinder {
  private ResetPwActivity target;

  private View toolbarLeftView;

  private View getCodeView;

  private View commitView;

  public ResetPwActivity_ViewBinding(ResetPwActivity target) {
    // Views are looked up in the whole window, which also covers the toolbar's back button.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwActivity_ViewBinding(final ResetPwActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at bind time if the layout lacks the id, naming the field in the
    // message.
    target.mobile = Utils.findRequiredViewAsType(source, R.id.reset_mobile, "field 'mobile'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.reset_code, "field 'code'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.reset_new_password, "field 'password'", EditText.class);
    target.passwordDouble = Utils.findRequiredViewAsType(source, R.id.reset_new_password_double, "field 'passwordDouble'", EditText.class);
    // The code button is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.reset_get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.reset_get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    // After a handled click, further clicks are dropped until the main thread re-enables clicking,
    // so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_pw_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwActivity target = this.target;
    // Unbinding twice throws instead of failing on the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobile = null;
    target.code = null;
    target.password = null;
    target.passwordDouble = null;
    target.getCode = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
