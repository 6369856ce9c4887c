/*
 * Connects GJSignActivity to its layout. The constructor looks up each required view by id and
 * assigns the matching fields. It gives the two thumbnails and the back, submit and clear buttons
 * a debouncing listener that forwards to doClick. unbind reverses every step.
 */
package com.example.citymanage.module.gjevaluation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.SignView;

public class GJSignActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that a second unbind can be detected.
   */
  private GJSignActivity target;

  private View sign1Click;

  private View sign2Click;

  private View toolbarLeftClick;

  private View signSubmitClick;

  private View signClearClick;

  public GJSignActivity_ViewBinding(GJSignActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GJSignActivity_ViewBinding(final GJSignActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout throws here; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.gj_sign_1, "field 'sign1' and method 'doClick'");
    target.sign1 = Utils.castView(view, R.id.gj_sign_1, "field 'sign1'", ImageView.class);
    sign1Click = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on submit runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_sign_2, "field 'sign2' and method 'doClick'");
    target.sign2 = Utils.castView(view, R.id.gj_sign_2, "field 'sign2'", ImageView.class);
    sign2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The stroke frames are plain views with no listener attached.
    target.sign1Stroke = Utils.findRequiredView(source, R.id.gj_sign_1_stroke, "field 'sign1Stroke'");
    target.sign2Stroke = Utils.findRequiredView(source, R.id.gj_sign_2_stroke, "field 'sign2Stroke'");
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", SignView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_sign_submit, "method 'doClick'");
    signSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_sign_clear, "method 'doClick'");
    signClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GJSignActivity target = this.target;
    // Unbinding a second time throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign1 = null;
    target.sign2 = null;
    target.sign1Stroke = null;
    target.sign2Stroke = null;
    target.signView = null;

    // Removes the listeners and drops the references so the views stop calling into the activity.
    sign1Click.setOnClickListener(null);
    sign1Click = null;
    sign2Click.setOnClickListener(null);
    sign2Click = null;
    toolbarLeftClick.setOnClickListener(null);
    toolbarLeftClick = null;
    signSubmitClick.setOnClickListener(null);
    signSubmitClick = null;
    signClearClick.setOnClickListener(null);
    signClearClick = null;
  }
}
