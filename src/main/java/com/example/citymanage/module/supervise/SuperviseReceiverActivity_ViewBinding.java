package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds activity_supervise_receiver to SuperviseReceiverActivity; the back button calls onClick.
 */
public class SuperviseReceiverActivity_ViewBinding implements Unbinder {
  private SuperviseReceiverActivity target;

  private View viewToolbarLeft;

  public SuperviseReceiverActivity_ViewBinding(SuperviseReceiverActivity target) {
    // The one-argument form searches the window's decor view, so it only works once the activity's
    // content view is set. A view missing from that tree makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public SuperviseReceiverActivity_ViewBinding(final SuperviseReceiverActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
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
    SuperviseReceiverActivity target = this.target;
    // target is nulled before the fields are, so a second unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.recyclerView = null;

    // Dropping the listener lets go of the anonymous listener that holds target.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
