/*
 * Binds SeekBarFragment's five view fields to views in its inflated layout by id, and nulls them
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

public class SeekBarFragment_ViewBinding implements Unbinder {
  private SeekBarFragment target;

  /**
   * The fragment's view fields stay null until this runs against the inflated view.
   */
  public SeekBarFragment_ViewBinding(SeekBarFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.require = Utils.findRequiredViewAsType(source, R.id.survey_require, "field 'require'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'questionTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.survey_question_remark, "field 'remarkTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.survey_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeekBarFragment target = this.target;
    // A second unbind throws because the first cleared target. After unbind, the fragment's view
    // fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.require = null;
    target.questionTv = null;
    target.remarkTv = null;
    target.recyclerView = null;
  }
}
