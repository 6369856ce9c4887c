package com.example.citymanage.module.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.citymanage.R;

/**
 * ButterKnife binding for PointDetailActivity: it fills the map and the contact labels and sends the
 * back, navigation, live photo, phone and contact list clicks to onClick.
 */
public class PointDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() clears it and uses it to refuse a second unbind.
   */
  private PointDetailActivity target;

  /**
   * Each clickable view is kept so unbind() can remove its listener.
   */
  private View view7f09024c;

  private View view7f09012b;

  private View view7f090252;

  private View view7f090253;

  private View view7f09024f;

  private View view7f090254;

  @UiThread
  public PointDetailActivity_ViewBinding(PointDetailActivity target) {
    // Binds against the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointDetailActivity_ViewBinding(final PointDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so a
    // layout change fails here at bind time rather than later.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.point_detail_map, "field 'mMapView'", MapView.class);
    target.pointName = Utils.findRequiredViewAsType(source, R.id.point_detail_name, "field 'pointName'", TextView.class);
    target.pointCompany = Utils.findRequiredViewAsType(source, R.id.point_detail_company, "field 'pointCompany'", TextView.class);
    target.pointDeptPerson = Utils.findRequiredViewAsType(source, R.id.point_detail_dept_person, "field 'pointDeptPerson'", TextView.class);
    target.pointDeptPhone = Utils.findRequiredViewAsType(source, R.id.point_detail_dept_phone, "field 'pointDeptPhone'", TextView.class);
    // The department row is shown or hidden as a whole and also dials the department phone.
    view = Utils.findRequiredView(source, R.id.point_detail_dept_phone_layout, "field 'layoutDeptDuty' and method 'onClick'");
    target.layoutDeptDuty = view;
    view7f09024c = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it, so
    // a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pointPerson = Utils.findRequiredViewAsType(source, R.id.point_detail_person, "field 'pointPerson'", TextView.class);
    target.pointPhone = Utils.findRequiredViewAsType(source, R.id.point_detail_phone, "field 'pointPhone'", TextView.class);
    // Back arrow in the toolbar; it only has a click and no field.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The navigation, live photo, phone and contact list views below are wired only for clicks;
    // onClick tells them apart by id.
    view = Utils.findRequiredView(source, R.id.point_detail_navigation, "method 'onClick'");
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_detail_data, "method 'onClick'");
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_detail_phone_layout, "method 'onClick'");
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view7f090254 = view;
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
    PointDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released once the activity is done with them.
    target.mMapView = null;
    target.pointName = null;
    target.pointCompany = null;
    target.pointDeptPerson = null;
    target.pointDeptPhone = null;
    target.layoutDeptDuty = null;
    target.pointPerson = null;
    target.pointPhone = null;

    // The listeners go as well, because each anonymous listener holds the activity.
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
  }
}
