package com.example.citymanage.module.survey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds the bottom progress bar, the page text and the two navigation buttons of SurveyActivity.
 */
public class SurveyActivity_ViewBinding implements Unbinder {
  private SurveyActivity target;

  @UiThread
  public SurveyActivity_ViewBinding(SurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyActivity_ViewBinding(SurveyActivity target, View source) {
    this.target = target;

    // Each of these lookups throws if its id is missing from the layout or its view has another
    // type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.survey_bottom_progress, "field 'progressBar'", CircleProgressBar.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.survey_bottom_text, "field 'bottomText'", TextView.class);
    target.bottomBtn1 = Utils.findRequiredViewAsType(source, R.id.survey_bottom_btn1, "field 'bottomBtn1'", TextView.class);
    target.bottomBtn2 = Utils.findRequiredViewAsType(source, R.id.survey_bottom_btn2, "field 'bottomBtn2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyActivity target = this.target;
    // Unbinding a second time throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.bottomText = null;
    target.bottomBtn1 = null;
    target.bottomBtn2 = null;
  }
}
