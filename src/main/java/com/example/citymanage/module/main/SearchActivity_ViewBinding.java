/*
 * Binds views from the SearchActivity layout to the activity's fields and routes clicks on the
 * left toolbar button to the activity's onClick. unbind then undoes both. The one-argument
 * constructor searches under the window's decor view, so it must run after the content view has
 * been set. A missing id, or a view of the wrong type, fails at once with an exception that names
 * the field.
 */
package com.example.citymanage.module.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so that unbind detaches the listener from the same view it was attached to.
   */
  private View viewToolbarLeft;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEditText'", SearchEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.nullView = Utils.findRequiredView(source, R.id.search_null, "field 'nullView'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.search_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewpager, "field 'viewPager'", ViewPager.class);
    viewToolbarLeft = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap reaches onClick
    // once.
    viewToolbarLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.nullView = null;
    target.magicIndicator = null;
    target.viewPager = null;

    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
