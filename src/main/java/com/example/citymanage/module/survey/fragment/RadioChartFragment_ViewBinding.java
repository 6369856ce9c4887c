/*
 * Binds RadioChartFragment's five view fields to views in its inflated layout by id, and nulls
 * them again on unbind. ButterKnife's findRequired calls throw when an id is missing or the view
 * has the wrong type, and the quoted field name appears in that message.
 */
package com.example.citymanage.module.survey.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.kelin.scrollablepanel.library.ScrollablePanel;

public class RadioChartFragment_ViewBinding implements Unbinder {
  private RadioChartFragment target;

  /**
   * The target's view fields stay null until this runs against the inflated source view.
   */
  public RadioChartFragment_ViewBinding(RadioChartFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.require = Utils.findRequiredViewAsType(source, R.id.survey_require, "field 'require'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'questionTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.survey_question_remark, "field 'remarkTv'", TextView.class);
    target.mTable = Utils.findRequiredViewAsType(source, R.id.survey_table, "field 'mTable'", ScrollablePanel.class);
  }

  @Override
  public void unbind() {
    RadioChartFragment target = this.target;
    // A second unbind throws because the first one cleared target. After unbind, the fragment's
    // view fields are null and must not be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.require = null;
    target.questionTv = null;
    target.remarkTv = null;
    target.mTable = null;
  }
}
