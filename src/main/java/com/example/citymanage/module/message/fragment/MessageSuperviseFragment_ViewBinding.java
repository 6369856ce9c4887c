/*
 * Looks up the RecyclerView and refresh layout in the inflated view, assigns them to the fragment,
 * and nulls them again on unbind.
 */
package com.example.citymanage.module.message.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageSuperviseFragment_ViewBinding implements Unbinder {
  private MessageSuperviseFragment target;

  public MessageSuperviseFragment_ViewBinding(MessageSuperviseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws on a missing id or wrong view type, so a layout error shows up
    // at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageSuperviseFragment target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
