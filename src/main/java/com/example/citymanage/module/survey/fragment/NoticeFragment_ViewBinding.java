/*
 * Connects NoticeFragment's root view and notice text view to the inflated layout and nulls them
 * on unbind. A missing id throws and names the field, and a second unbind throws because target is
 * already cleared.
 */
package com.example.citymanage.module.survey.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.survey_notice, "field 'noticeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.noticeTv = null;
  }
}
