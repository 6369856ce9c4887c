/*
 * Connects MyInfoActivity's annotated fields and click handler to its inflated views and later
 * releases them. The constructor looks up each id under source, stores the views into the
 * activity's fields and routes clicks on the avatar and the back button to the activity's onClick.
 * unbind reverses all of this exactly once.
 */
package com.example.citymanage.module.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  private View avatarView;

  private View toolbarLeftView;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the root, so the content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the avatar is both a field and a click target, so it is also
    // kept in avatarView for unbind.
    view = Utils.findRequiredView(source, R.id.user_info_avatar, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.user_info_avatar, "field 'avatar'", RoundedImageView.class);
    avatarView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap opens the picker
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.user_info_sex, "field 'sex'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.user_info_phone, "field 'phone'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.user_info_duty, "field 'duty'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.user_info_unit, "field 'unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // After the first call target is null, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.sex = null;
    target.phone = null;
    target.duty = null;
    target.unit = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
