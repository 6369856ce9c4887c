/*
 * Binds the reset screen's three input fields and its commit text into the activity and routes
 * clicks on the back button and the commit view to onClick. Each lookup throws if its id is
 * missing. unbind nulls the fields, removes both listeners and throws if called a second time.
 */
package com.example.citymanage.module.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class ResetPw1Activity_ViewBinding implements Unbinder {
  private ResetPw1Activity target;

  private View toolbarLeftView;

  private View commitView;

  public ResetPw1Activity_ViewBinding(ResetPw1Activity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPw1Activity_ViewBinding(final ResetPw1Activity target, View source) {
    this.target = target;

    View view;
    target.passwordOld = Utils.findRequiredViewAsType(source, R.id.reset_password_old, "field 'passwordOld'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.reset_password, "field 'password'", EditText.class);
    target.passwordDouble = Utils.findRequiredViewAsType(source, R.id.reset_password_double, "field 'passwordDouble'", EditText.class);
    // reset_commit_text is stored as a field while reset_commit gets the listener; onClick reads
    // the text's enabled state to decide whether a tap on the commit view counts.
    target.commitText = Utils.findRequiredViewAsType(source, R.id.reset_commit_text, "field 'commitText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_commit, "method 'onClick'");
    commitView = view;
    // Debounced, so a quick double tap on commit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPw1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordOld = null;
    target.password = null;
    target.passwordDouble = null;
    target.commitText = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
