package com.example.citymanage.module.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds activity_web_info to WebInfoActivity; the back button calls doClick.
 */
public class WebInfoActivity_ViewBinding implements Unbinder {
  private WebInfoActivity target;

  private View viewToolbarLeft;

  public WebInfoActivity_ViewBinding(WebInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebInfoActivity_ViewBinding(final WebInfoActivity target, View source) {
    this.target = target;

    View view;
    // The title is the shared toolbar_title. Both lookups throw at bind time if the layout lacks
    // these ids or they have another type.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleTV'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_info_content, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    viewToolbarLeft = view;
    // Debounced, so a quick double tap on back calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mWebView = null;

    // The listener is detached so a late click cannot reach an activity whose view fields are now
    // null.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
