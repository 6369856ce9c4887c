/*
 * Connects NpsFragment's six view fields, including the progress bar view and the score grid, to
 * the inflated layout, and clears them again later. Each lookup is by id, and an absent id throws
 * with the field's name in the message. unbind nulls every field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.example.citymanage.module.survey.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class NpsFragment_ViewBinding implements Unbinder {
  private NpsFragment target;

  public NpsFragment_ViewBinding(NpsFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.require = Utils.findRequiredViewAsType(source, R.id.survey_require, "field 'require'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'questionTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.survey_question_remark, "field 'remarkTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.survey_recycler, "field 'recyclerView'", RecyclerView.class);
    // The progress view is bound as a plain View because NpsFragment only changes its layout
    // width.
    target.progress = Utils.findRequiredView(source, R.id.survey_score_progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    NpsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.require = null;
    target.questionTv = null;
    target.remarkTv = null;
    target.recyclerView = null;
    target.progress = null;
  }
}
