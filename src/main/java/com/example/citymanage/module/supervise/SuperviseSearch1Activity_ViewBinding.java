package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds activity_supervise_search to SuperviseSearch1Activity; the back button and the three
 * "more" links call onClick.
 */
public class SuperviseSearch1Activity_ViewBinding implements Unbinder {
  private SuperviseSearch1Activity target;

  private View viewSupMore;

  private View viewPointMore;

  private View viewTypeMore;

  private View viewToolbarLeft;

  public SuperviseSearch1Activity_ViewBinding(SuperviseSearch1Activity target) {
    // This binds against the decor view, so the layout must already be set. Each required view
    // that is missing makes the binding throw.
    this(target, target.getWindow().getDecorView());
  }

  public SuperviseSearch1Activity_ViewBinding(final SuperviseSearch1Activity target, View source) {
    this.target = target;

    View view;
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEditText'", EditText.class);
    target.nullView = Utils.findRequiredView(source, R.id.search_null, "field 'nullView'");
    target.supRecycler = Utils.findRequiredViewAsType(source, R.id.result_supervice_recycler, "field 'supRecycler'", RecyclerView.class);
    target.supLayout = Utils.findRequiredViewAsType(source, R.id.result_supervice_layout, "field 'supLayout'", LinearLayout.class);
    // The "more" view is looked up once. It serves as both the field and the click target, and
    // castView fails unless it is a TextView.
    view = Utils.findRequiredView(source, R.id.result_supervice_more, "field 'supMore' and method 'onClick'");
    target.supMore = Utils.castView(view, R.id.result_supervice_more, "field 'supMore'", TextView.class);
    viewSupMore = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread post, so a double tap on "more" opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pointRecycler = Utils.findRequiredViewAsType(source, R.id.result_point_recycler, "field 'pointRecycler'", RecyclerView.class);
    target.pointLayout = Utils.findRequiredViewAsType(source, R.id.result_point_layout, "field 'pointLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.result_point_more, "field 'pointMore' and method 'onClick'");
    target.pointMore = Utils.castView(view, R.id.result_point_more, "field 'pointMore'", TextView.class);
    viewPointMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.result_type_recycler, "field 'typeRecycler'", RecyclerView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.result_type_layout, "field 'typeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.result_type_more, "field 'typeMore' and method 'onClick'");
    target.typeMore = Utils.castView(view, R.id.result_type_more, "field 'typeMore'", TextView.class);
    viewTypeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // toolbar_left has no field, only the click method, so it is kept here just to drop its
    // listener on unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    viewToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperviseSearch1Activity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.nullView = null;
    target.supRecycler = null;
    target.supLayout = null;
    target.supMore = null;
    target.pointRecycler = null;
    target.pointLayout = null;
    target.pointMore = null;
    target.typeRecycler = null;
    target.typeLayout = null;
    target.typeMore = null;

    // These views are held only by this binding, so their listeners must be cleared here to
    // release target.
    viewSupMore.setOnClickListener(null);
    viewSupMore = null;
    viewPointMore.setOnClickListener(null);
    viewPointMore = null;
    viewTypeMore.setOnClickListener(null);
    viewTypeMore = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
