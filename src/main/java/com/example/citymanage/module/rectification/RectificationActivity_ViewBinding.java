package com.example.citymanage.module.rectification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;

/**
 * Binds the rectification layout's tab row, pager and search box to the activity, and the back
 * button to doClick.
 */
public class RectificationActivity_ViewBinding implements Unbinder {
  private RectificationActivity target;

  private View toolbarLeftView;

  public RectificationActivity_ViewBinding(RectificationActivity target) {
    // Binds against the decor view, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RectificationActivity_ViewBinding(final RectificationActivity target, View source) {
    this.target = target;

    // A missing view, or a view of another type, throws at bind time and names the field.
    target.mTabLL = Utils.findRequiredViewAsType(source, R.id.rectification_tab_ll, "field 'mTabLL'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.rectification_vp, "field 'mViewPager'", ViewPager.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.standard_search, "field 'searchEditText'", SearchEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RectificationActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLL = null;
    target.mViewPager = null;
    target.searchEditText = null;

    // The click listener is removed so the back view no longer refers to the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
