package com.example.citymanage.module.pointmap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.citymanage.R;
import com.example.citymanage.weight.MaxHeightRecyclerView;

/**
 * ButterKnife binding for PointMapActivity: it fills the map, ranking panel, bottom sheet and
 * toolbar fields and sends the toolbar, map buttons, ranking and sheet clicks to onClick.
 */
public class PointMapActivity_ViewBinding implements Unbinder {
  private PointMapActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View view7f09026c;

  private View view7f09026d;

  private View view7f09025b;

  private View view7f09012b;

  private View view7f09026e;

  private View view7f09026a;

  private View view7f09025e;

  private View view7f090268;

  private View view7f09026f;

  private View view7f090276;

  private View view7f090277;

  @UiThread
  public PointMapActivity_ViewBinding(PointMapActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set. Every
    // lookup below is required and throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointMapActivity_ViewBinding(final PointMapActivity target, View source) {
    this.target = target;

    View view;
    // The map view is bound like any other field. Its lifecycle calls stay with the activity.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    // The filter and refresh buttons are typed View on the activity, so the found view is
    // assigned as it is and also keeps the click listener.
    view = Utils.findRequiredView(source, R.id.point_map_filter, "field 'layoutFilter' and method 'onClick'");
    target.layoutFilter = view;
    view7f09026c = view;
    // All eleven listeners call the same onClick, which must tell the sources apart by view id.
    // The debouncing wrapper drops a repeat tap before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_map_refresh, "field 'layoutRefresh' and method 'onClick'");
    target.layoutRefresh = view;
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bt_layout, "field 'bottomLayout'", LinearLayout.class);
    // lvBtn is a plain View, so no type check is made. The other fields fail at bind time if the
    // layout's view has a different class.
    target.lvBtn = Utils.findRequiredView(source, R.id.lv_btn, "field 'lvBtn'");
    target.lvCv = Utils.findRequiredViewAsType(source, R.id.lv_cv, "field 'lvCv'", LinearLayout.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_point_type, "field 'mType'", TextView.class);
    target.pointName = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'pointName'", TextView.class);
    target.pointAddress = Utils.findRequiredViewAsType(source, R.id.tv_point_address, "field 'pointAddress'", TextView.class);
    target.pointDistance = Utils.findRequiredViewAsType(source, R.id.tv_point_distance, "field 'pointDistance'", TextView.class);
    target.pointDistanceLayout = Utils.findRequiredViewAsType(source, R.id.point_distance, "field 'pointDistanceLayout'", LinearLayout.class);
    // Fails unless the layout declares this id as a MaxHeightRecyclerView; a plain RecyclerView is
    // not enough.
    target.strRv = Utils.findRequiredViewAsType(source, R.id.str_rv, "field 'strRv'", MaxHeightRecyclerView.class);
    target.showIv = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'showIv'", ImageView.class);
    target.pointType = Utils.findRequiredViewAsType(source, R.id.tv_point_type_x, "field 'pointType'", TextView.class);
    target.jbpassTv = Utils.findRequiredViewAsType(source, R.id.jbpass_tv, "field 'jbpassTv'", TextView.class);
    target.passTv = Utils.findRequiredViewAsType(source, R.id.pass_tv, "field 'passTv'", TextView.class);
    target.nopassTv = Utils.findRequiredViewAsType(source, R.id.nopass_tv, "field 'nopassTv'", TextView.class);
    target.notdoTv = Utils.findRequiredViewAsType(source, R.id.notdo_tv, "field 'notdoTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    // Found as a plain View first so the listener can be attached. castView then checks the type
    // for the field and throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.toolbar_center, "field 'mToolbarCenter' and method 'onClick'");
    // The field and view7f09025b refer to the same object, so clearing the field in unbind leaves
    // the listener in place until view7f09025b is handled.
    target.mToolbarCenter = Utils.castView(view, R.id.toolbar_center, "field 'mToolbarCenter'", LinearLayout.class);
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarArrow = Utils.findRequiredViewAsType(source, R.id.toolbar_arrow, "field 'mToolbarArrow'", ImageView.class);
    // From here on the views are click sources only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_map_location, "method 'onClick'");
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_map_switch_layout, "method 'onClick'");
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_zone_rank, "method 'onClick'");
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_cv, "method 'onClick'");
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_map_all, "method 'onClick'");
    view7f09026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_map_detail, "method 'onClick'");
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_map_navigate, "method 'onClick'");
    view7f090277 = view;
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
    PointMapActivity target = this.target;
    // A second unbind throws here, because target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity outlive its views without holding them.
    target.mMapView = null;
    target.layoutFilter = null;
    target.layoutRefresh = null;
    target.ivSwitch = null;
    target.bottomLayout = null;
    target.lvBtn = null;
    target.lvCv = null;
    target.tv_score = null;
    target.mType = null;
    target.pointName = null;
    target.pointAddress = null;
    target.pointDistance = null;
    target.pointDistanceLayout = null;
    target.strRv = null;
    target.showIv = null;
    target.pointType = null;
    target.jbpassTv = null;
    target.passTv = null;
    target.nopassTv = null;
    target.notdoTv = null;
    target.totalTv = null;
    target.mToolbarCenter = null;
    target.mToolbarTitle = null;
    target.mToolbarArrow = null;

    // The constructor sets all eleven stored views before it returns, so none of these calls can
    // meet a null. Each removal drops the listener's hold on the activity.
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f09026f.setOnClickListener(null);
    view7f09026f = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
  }
}
