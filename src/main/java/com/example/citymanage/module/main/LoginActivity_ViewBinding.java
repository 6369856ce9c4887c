/*
 * Binds LoginActivity's view fields to views in its layout and sends clicks on the login and
 * forget-password views to LoginActivity.onClick. The constructor must run after the content view
 * is set, because every lookup is required. unbind() reverses this once.
 */
package com.example.citymanage.module.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept here so unbind() can detach the listener; the forget-password view has no field on the
   * target.
   */
  private View viewCommit;

  private View viewForgetPassword;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has another type, and names the field in
    // the message.
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.login_mobile, "field 'edMobile'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_commit, "field 'viewCommit' and method 'onClick'");
    target.viewCommit = view;
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewLogo = Utils.findRequiredView(source, R.id.login_logo, "field 'viewLogo'");
    target.layoutBtn = Utils.findRequiredView(source, R.id.login_btn_ll, "field 'layoutBtn'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'checkBox'", CheckBox.class);
    target.checkText = Utils.findRequiredViewAsType(source, R.id.login_check_text, "field 'checkText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_forget_password, "method 'onClick'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMobile = null;
    target.edPassword = null;
    target.viewCommit = null;
    target.viewLogo = null;
    target.layoutBtn = null;
    target.checkBox = null;
    target.checkText = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
  }
}
