package com.example.citymanage.module.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds fragment_info_module to InfoModuleFragment; the three "more" links call doClick.
 */
public class InfoModuleFragment_ViewBinding implements Unbinder {
  private InfoModuleFragment target;

  private View viewCultureMore;

  private View viewExamineMore;

  private View viewMaterialMore;

  /**
   * There is only the source-view form: the caller passes the fragment's inflated root to search.
   */
  public InfoModuleFragment_ViewBinding(final InfoModuleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from fragment_info_module or has another view type,
    // so the layout must keep all six.
    target.cultureLayout = Utils.findRequiredViewAsType(source, R.id.info_culture_layout, "field 'cultureLayout'", LinearLayout.class);
    target.cultureRecycler = Utils.findRequiredViewAsType(source, R.id.info_culture_recycler, "field 'cultureRecycler'", RecyclerView.class);
    target.examineLayout = Utils.findRequiredViewAsType(source, R.id.info_examine_layout, "field 'examineLayout'", LinearLayout.class);
    target.examineRecycler = Utils.findRequiredViewAsType(source, R.id.info_examine_recycler, "field 'examineRecycler'", RecyclerView.class);
    target.materialLayout = Utils.findRequiredViewAsType(source, R.id.info_material_layout, "field 'materialLayout'", LinearLayout.class);
    target.materialRecycler = Utils.findRequiredViewAsType(source, R.id.info_material_recycler, "field 'materialRecycler'", RecyclerView.class);
    // The three links share doClick and are told apart by id.
    view = Utils.findRequiredView(source, R.id.info_culture_more, "method 'doClick'");
    viewCultureMore = view;
    // The inner doClick is the debouncing listener's hook; it forwards to the fragment's own
    // method of the same name.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_examine_more, "method 'doClick'");
    viewExamineMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_material_more, "method 'doClick'");
    viewMaterialMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoModuleFragment target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these cleared, updateView stops at its null check until the views are bound again.
    target.cultureLayout = null;
    target.cultureRecycler = null;
    target.examineLayout = null;
    target.examineRecycler = null;
    target.materialLayout = null;
    target.materialRecycler = null;

    // The listeners are removed so the links no longer refer to the fragment.
    viewCultureMore.setOnClickListener(null);
    viewCultureMore = null;
    viewExamineMore.setOnClickListener(null);
    viewExamineMore = null;
    viewMaterialMore.setOnClickListener(null);
    viewMaterialMore = null;
  }
}
