/*
 * Finds tv_tips in the given view, checks that it is a TextView and assigns it to the PopupTips
 * field. unbind clears that field and throws if called a second time.
 */
package com.example.citymanage.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class PopupTips_ViewBinding implements Unbinder {
  private PopupTips target;

  public PopupTips_ViewBinding(PopupTips target, View view) {
    this.target = target;

    target.tv_tips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    PopupTips target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
  }
}
