/*
 * Binds SuperviseMapActivity's views by id from a source view and sends clicks on seven views to
 * the activity's onClick. Each view that is also clicked is kept in a field so that unbind can
 * detach its listener. Clicks go through DebouncingOnClickListener, which suppresses repeated
 * rapid clicks. unbind clears every bound field and listener, and it may be called only once.
 */
package com.example.citymanage.module.supervisemap;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.citymanage.R;

public class SuperviseMapActivity_ViewBinding implements Unbinder {
  private SuperviseMapActivity target;

  private View view7f0903ce;

  private View view7f0903d6;

  private View view7f0903d7;

  private View view7f0903c7;

  private View view7f0903d2;

  private View view7f0903d9;

  private View view7f0903cf;

  @UiThread
  public SuperviseMapActivity_ViewBinding(SuperviseMapActivity target) {
    // Uses the window's decor view as the source, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseMapActivity_ViewBinding(final SuperviseMapActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the field if the id is missing, and
    // the typed variant also fails when the view has another type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.bottomSuperviseLayout = Utils.findRequiredViewAsType(source, R.id.supervise_map_bottom, "field 'bottomSuperviseLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.supervise_map_bottom_recycler, "field 'recyclerView'", RecyclerView.class);
    target.layoutBtns = Utils.findRequiredView(source, R.id.supervise_map_btns, "field 'layoutBtns'");
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.supervise_map_switch, "field 'ivSwitch'", ImageView.class);
    // The filter and refresh views are both fields and click targets, so one lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.supervise_map_filter, "field 'layoutFilter' and method 'onClick'");
    target.layoutFilter = view;
    view7f0903ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_map_refresh, "field 'layoutRefresh' and method 'onClick'");
    target.layoutRefresh = view;
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_map_search, "field 'editSearch' and method 'onClick'");
    // The search view is found as a plain View, then cast to EditText for the field. The same view
    // also gets a click listener.
    target.editSearch = Utils.castView(view, R.id.supervise_map_search, "field 'editSearch'", EditText.class);
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, notice, switch and location views get only click bindings, with no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.supervise_map_back, "method 'onClick'");
    view7f0903c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_map_notice, "method 'onClick'");
    view7f0903d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_map_switch_layout, "method 'onClick'");
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_map_location, "method 'onClick'");
    view7f0903cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseMapActivity target = this.target;
    // The target is cleared first, so a second unbind fails with the exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mMapView = null;
    target.bottomSuperviseLayout = null;
    target.recyclerView = null;
    target.layoutBtns = null;
    target.ivSwitch = null;
    target.layoutFilter = null;
    target.layoutRefresh = null;
    target.editSearch = null;

    // Each saved view has its listener removed, so it no longer calls into the activity.
    view7f0903ce.setOnClickListener(null);
    view7f0903ce = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f0903d2.setOnClickListener(null);
    view7f0903d2 = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
  }
}
