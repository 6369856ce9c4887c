/*
 * Connects EditListFragment's view fields to the views in an inflated layout, and clears them
 * again later. The constructor looks up each id in the source view and assigns the matching field.
 * A missing id makes Utils throw, and the error names the field. unbind nulls every field and the
 * stored target, so the fragment must not touch these views afterwards.
 */
package com.example.citymanage.module.survey.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.module.survey.weight.KeyboardLayout;

public class EditListFragment_ViewBinding implements Unbinder {
  private EditListFragment target;

  public EditListFragment_ViewBinding(EditListFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.require = Utils.findRequiredViewAsType(source, R.id.survey_require, "field 'require'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'questionTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.survey_question_remark, "field 'remarkTv'", TextView.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", KeyboardLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.survey_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditListFragment target = this.target;
    // Clearing target first means a second unbind call fails here instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.require = null;
    target.questionTv = null;
    target.remarkTv = null;
    target.keyboardLayout = null;
    target.recyclerView = null;
  }
}
