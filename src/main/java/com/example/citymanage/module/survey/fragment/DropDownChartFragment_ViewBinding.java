/*
 * Connects DropDownChartFragment's five view fields, including the ScrollablePanel table, to views
 * looked up by id in the inflated layout, and clears them on unbind. The fragment's initData reads
 * these fields, so binding must happen first.
 */
package com.example.citymanage.module.survey.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.kelin.scrollablepanel.library.ScrollablePanel;

//Generated code from Butter Knife. Do not modify!
public class DropDownChartFragment_ViewBinding implements Unbinder {
  private DropDownChartFragment target;

  public DropDownChartFragment_ViewBinding(DropDownChartFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or holds a view of another type.
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.require = Utils.findRequiredViewAsType(source, R.id.survey_require, "field 'require'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'questionTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.survey_question_remark, "field 'remarkTv'", TextView.class);
    target.mTable = Utils.findRequiredViewAsType(source, R.id.survey_table, "field 'mTable'", ScrollablePanel.class);
  }

  @Override
  public void unbind() {
    DropDownChartFragment target = this.target;
    // A repeated unbind throws. Nulling the fields afterwards stops the fragment from holding on
    // to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.require = null;
    target.questionTv = null;
    target.remarkTv = null;
    target.mTable = null;
  }
}
