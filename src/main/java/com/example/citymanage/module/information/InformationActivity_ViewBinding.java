/*
 * Binds InformationActivity's toolbar title and recycler view by id and routes toolbar-left clicks
 * to backClick. unbind undoes these links and clears the click listener so the views no longer
 * call into the activity.
 */
package com.example.citymanage.module.information;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  private View view7f0904c0;

  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.culture_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'backClick'");
    view7f0904c0 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks calls backClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;

    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
  }
}
