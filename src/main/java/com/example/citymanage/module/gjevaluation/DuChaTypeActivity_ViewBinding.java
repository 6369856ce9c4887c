/*
 * Binds the DuChaTypeActivity fields for the back button, title, search box, list and the
 * supervise_ducha text by id under a root view. Each lookup throws at bind time if its id is
 * missing or has the wrong type. unbind() nulls all five fields and clears the target, so the
 * binding works once. A second unbind() throws instead of clearing again.
 */
package com.example.citymanage.module.gjevaluation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;

public class DuChaTypeActivity_ViewBinding implements Unbinder {
  private DuChaTypeActivity target;

  public DuChaTypeActivity_ViewBinding(DuChaTypeActivity target) {
    // With no root given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DuChaTypeActivity_ViewBinding(DuChaTypeActivity target, View source) {
    this.target = target;

    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'titleLeft'", LinearLayout.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleCenter'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.standard_search, "field 'searchEditText'", SearchEditText.class);
    // The list id comes from the picture library's R class, as in the activity's @BindView.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.supervise_ducha = Utils.findRequiredViewAsType(source, R.id.supervise_ducha, "field 'supervise_ducha'", TextView.class);
  }

  @Override
  public void unbind() {
    DuChaTypeActivity target = this.target;
    // Rejects a second unbind() after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleCenter = null;
    target.searchEditText = null;
    target.recyclerView = null;
    target.supervise_ducha = null;
  }
}
