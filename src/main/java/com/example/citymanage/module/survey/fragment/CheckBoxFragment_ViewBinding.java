/*
 * Connects CheckBoxFragment's five view fields, including its RecyclerView, to views looked up by
 * id in the inflated layout, and clears them on unbind. initData depends on these fields already
 * being set.
 */
package com.example.citymanage.module.survey.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

//Generated code from Butter Knife. Do not modify!
public class CheckBoxFragment_ViewBinding implements Unbinder {
  private CheckBoxFragment target;

  public CheckBoxFragment_ViewBinding(CheckBoxFragment target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing or the view has the wrong type.
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.require = Utils.findRequiredViewAsType(source, R.id.survey_require, "field 'require'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'questionTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.survey_question_remark, "field 'remarkTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.survey_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckBoxFragment target = this.target;
    // Calling unbind twice throws. The fields are nulled so the fragment keeps no views after
    // unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.require = null;
    target.questionTv = null;
    target.remarkTv = null;
    target.recyclerView = null;
  }
}
