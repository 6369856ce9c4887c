/*
 * Connects EditChartFragment's view fields, including the KeyboardLayout and the ScrollablePanel
 * table, to views found by id in the inflated layout, and clears them again. Every lookup except
 * rootView also checks the view's class, and a missing id throws. unbind() nulls every field and
 * the target. Calling it a second time throws IllegalStateException, so it runs once per binding.
 */
package com.example.citymanage.module.survey.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.module.survey.weight.KeyboardLayout;
import com.kelin.scrollablepanel.library.ScrollablePanel;

public class EditChartFragment_ViewBinding implements Unbinder {
  private EditChartFragment target;

  public EditChartFragment_ViewBinding(EditChartFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.require = Utils.findRequiredViewAsType(source, R.id.survey_require, "field 'require'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'questionTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.survey_question_remark, "field 'remarkTv'", TextView.class);
    // initData registers the keyboard listener on this view, and that listener is what saves the
    // table.
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", KeyboardLayout.class);
    target.mTable = Utils.findRequiredViewAsType(source, R.id.survey_table, "field 'mTable'", ScrollablePanel.class);
  }

  @Override
  public void unbind() {
    EditChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.require = null;
    target.questionTv = null;
    target.remarkTv = null;
    target.keyboardLayout = null;
    target.mTable = null;
  }
}
