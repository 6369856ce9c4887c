package com.example.citymanage.module.survey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds the long survey's scroll view and the container its question blocks are added to.
 */
public class SurveyLongActivity_ViewBinding implements Unbinder {
  private SurveyLongActivity target;

  public SurveyLongActivity_ViewBinding(SurveyLongActivity target) {
    // Without an explicit root, views are looked up under the activity's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyLongActivity_ViewBinding(SurveyLongActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.survey_long_scroll, "field 'scrollView'", ScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.survey_long_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SurveyLongActivity target = this.target;
    // A second unbind is an error. Clearing target first is what makes the second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer holds these views after unbinding.
    target.scrollView = null;
    target.container = null;
  }
}
