package com.example.citymanage.module.pricesystem;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * ButterKnife binding for PriceTaskUploadActivity: it fills the picture, list and price views and
 * sends the back, pick, delete and preview clicks to doClick.
 */
public class PriceTaskUploadActivity_ViewBinding implements Unbinder {
  private PriceTaskUploadActivity target;

  /**
   * The click views are kept only so that unbind can clear their listeners.
   */
  private View view7f090281;

  private View view7f090282;

  private View view7f090283;

  private View view7f09012b;

  @UiThread
  public PriceTaskUploadActivity_ViewBinding(PriceTaskUploadActivity target) {
    // This binds against the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceTaskUploadActivity_ViewBinding(final PriceTaskUploadActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings throw if the id is missing or the view is not of the stated type.
    target.mReferenceRv = Utils.findRequiredViewAsType(source, R.id.reference_rv, "field 'mReferenceRv'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    // Views that are both a field and a click target are looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tp_iv1, "field 'tp_iv1' and method 'doClick'");
    target.tp_iv1 = Utils.castView(view, R.id.tp_iv1, "field 'tp_iv1'", ImageView.class);
    view7f090281 = view;
    // The picture, delete, pick and back views all call target.doClick, which must switch on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_iv1, "field 'del_iv1' and method 'doClick'");
    target.del_iv1 = Utils.castView(view, R.id.del_iv1, "field 'del_iv1'", ImageView.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // tp_layout1, tv_unit and et_input are bound as fields only and get no click listener.
    target.tp_layout1 = Utils.findRequiredViewAsType(source, R.id.tp_layout1, "field 'tp_layout1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pick_layout1, "field 'pick_layout1' and method 'doClick'");
    target.pick_layout1 = Utils.castView(view, R.id.pick_layout1, "field 'pick_layout1'", LinearLayout.class);
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceTaskUploadActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReferenceRv = null;
    target.mTitle = null;
    target.tp_iv1 = null;
    target.del_iv1 = null;
    target.tp_layout1 = null;
    target.pick_layout1 = null;
    target.tv_unit = null;
    target.et_input = null;

    // Each stored click view drops its listener, so nothing keeps the activity alive after unbind.
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
  }
}
