/*
 * Binds RadioFragment's five view fields to views in its inflated layout by id, and nulls them
 * again on unbind. ButterKnife's findRequired calls throw when an id is missing or the view has
 * the wrong type, naming the field in the message.
 */
package com.example.citymanage.module.survey.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class RadioFragment_ViewBinding implements Unbinder {
  private RadioFragment target;

  /**
   * The fragment's view fields, including the RecyclerView, stay null until this runs against the
   * inflated view.
   */
  public RadioFragment_ViewBinding(RadioFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.require = Utils.findRequiredViewAsType(source, R.id.survey_require, "field 'require'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'questionTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.survey_question_remark, "field 'remarkTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.survey_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RadioFragment target = this.target;
    // A second unbind throws because target was cleared by the first. After unbind, the fragment's
    // view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.require = null;
    target.questionTv = null;
    target.remarkTv = null;
    target.recyclerView = null;
  }
}
