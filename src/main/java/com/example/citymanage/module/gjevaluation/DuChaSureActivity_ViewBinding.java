/*
 * Binds the back button, search box and list of DuChaSureActivity by id under a root view.
 * unbind() nulls those fields once; a second call throws.
 */
package com.example.citymanage.module.gjevaluation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;

public class DuChaSureActivity_ViewBinding implements Unbinder {
  private DuChaSureActivity target;

  public DuChaSureActivity_ViewBinding(DuChaSureActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DuChaSureActivity_ViewBinding(DuChaSureActivity target, View source) {
    this.target = target;

    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'titleLeft'", LinearLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.standard_search, "field 'searchEditText'", SearchEditText.class);
    // Uses the picture library's recyclerView id, matching the activity's @BindView.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DuChaSureActivity target = this.target;
    // Guards against clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.searchEditText = null;
    target.recyclerView = null;
  }
}
