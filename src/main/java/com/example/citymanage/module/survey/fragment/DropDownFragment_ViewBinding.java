/*
 * Connects DropDownFragment's view fields to views in its inflated layout and clears them again.
 * The constructor looks up each view by id in source and checks the class of the four text views;
 * Butterknife's Utils throws if an id is missing. unbind() nulls the fields and the target, and a
 * second call throws IllegalStateException.
 */
package com.example.citymanage.module.survey.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class DropDownFragment_ViewBinding implements Unbinder {
  private DropDownFragment target;

  public DropDownFragment_ViewBinding(DropDownFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.require = Utils.findRequiredViewAsType(source, R.id.survey_require, "field 'require'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'questionTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.survey_question_remark, "field 'remarkTv'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.survey_drop_down_spinner, "field 'spinner'", TextView.class);
  }

  @Override
  public void unbind() {
    DropDownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.require = null;
    target.questionTv = null;
    target.remarkTv = null;
    target.spinner = null;
  }
}
