/*
 * Connects EditFragment's eight view fields to views found by id in the inflated layout, and
 * clears them again. These are the header texts, the KeyboardLayout, the label, the remark icon
 * and the input field. rootView is taken as a plain View; every other lookup also checks the
 * view's class, and any missing id throws. unbind() nulls every field and the target, and a second
 * call throws IllegalStateException.
 */
package com.example.citymanage.module.survey.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.module.survey.weight.KeyboardLayout;

public class EditFragment_ViewBinding implements Unbinder {
  private EditFragment target;

  public EditFragment_ViewBinding(EditFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.require = Utils.findRequiredViewAsType(source, R.id.survey_require, "field 'require'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'questionTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.survey_question_remark, "field 'remarkTv'", TextView.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", KeyboardLayout.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.survey_edit_text, "field 'contentText'", TextView.class);
    target.contentMark = Utils.findRequiredViewAsType(source, R.id.survey_edit_text_mark, "field 'contentMark'", ImageView.class);
    // editText holds the answer. EditFragment sets its input type and attaches its watcher and
    // click listener in initData.
    target.editText = Utils.findRequiredViewAsType(source, R.id.survey_edit, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    EditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.require = null;
    target.questionTv = null;
    target.remarkTv = null;
    target.keyboardLayout = null;
    target.contentText = null;
    target.contentMark = null;
    target.editText = null;
  }
}
