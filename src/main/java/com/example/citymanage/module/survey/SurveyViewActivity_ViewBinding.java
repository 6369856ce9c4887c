package com.example.citymanage.module.survey;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.module.survey.weight.NoEventLinearLayout;

/**
 * Binds activity_survey_view to SurveyViewActivity; the back button calls doClick.
 */
public class SurveyViewActivity_ViewBinding implements Unbinder {
  private SurveyViewActivity target;

  /**
   * Kept so unbind can take the click listener off this view.
   */
  private View viewToolbarLeft;

  public SurveyViewActivity_ViewBinding(SurveyViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SurveyViewActivity_ViewBinding(final SurveyViewActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleTV'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.survey_view_container, "field 'mContainer'", NoEventLinearLayout.class);
    // Throws if the layout has no toolbar_left; the description names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    viewToolbarLeft = view;
    // The debouncing listener ignores a second quick tap, so a double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SurveyViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mContainer = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the cleared activity.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
