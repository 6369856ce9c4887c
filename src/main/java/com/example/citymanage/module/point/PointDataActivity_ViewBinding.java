/*
 * Binds PointDataActivity's view fields and click handling to views found under a root view, and
 * undoes that binding in unbind. The constructor looks up each id, casts the view to the field's
 * type and stores it on the activity. Twelve clickable views also get a debouncing listener that
 * forwards to the activity's onClick, and this object keeps those views in its own fields. After
 * unbind, the activity's bound fields are null and the listeners are detached; a second call
 * throws.
 */
package com.example.citymanage.module.point;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class PointDataActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private PointDataActivity target;

  /**
   * Click-target views are held here, including those with no matching activity field, so that
   * unbind can clear their listeners.
   */
  private View toolbarRightView;

  private View picBtnView;

  private View unhgBtnView;

  private View toolbarLeftView;

  private View pictureView;

  private View galleryView;

  private View cancelView;

  private View repicView;

  private View unqualifiedView;

  private View qualifiedView;

  private View lastView;

  private View nextView;

  public PointDataActivity_ViewBinding(PointDataActivity target) {
    // The window's decor view is the search root, so every id below must already exist in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PointDataActivity_ViewBinding(final PointDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted text is
    // used only in that message. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // Each listener passes the clicked view itself, so the activity's onClick has to branch on
    // view.getId(). DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.point_data_indicator, "field 'indicator'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.point_data_recycler1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.point_data_recycler2, "field 'recyclerView2'", RecyclerView.class);
    target.picStatus = Utils.findRequiredViewAsType(source, R.id.point_data_pic_status, "field 'picStatus'", TextView.class);
    // No type is requested here, so any widget with this id is accepted as a plain View.
    target.picInfoLayout = Utils.findRequiredView(source, R.id.point_data_pic_info, "field 'picInfoLayout'");
    target.picDesc = Utils.findRequiredViewAsType(source, R.id.point_data_pic_desc, "field 'picDesc'", TextView.class);
    target.picDate = Utils.findRequiredViewAsType(source, R.id.point_data_pic_date, "field 'picDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.point_data_pic_btn, "field 'picBtn' and method 'onClick'");
    target.picBtn = Utils.castView(view, R.id.point_data_pic_btn, "field 'picBtn'", Button.class);
    picBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.preview = Utils.findRequiredViewAsType(source, R.id.point_data_preview, "field 'preview'", ImageView.class);
    target.chooseLayout = Utils.findRequiredView(source, R.id.point_data_choose, "field 'chooseLayout'");
    target.detailLayout = Utils.findRequiredView(source, R.id.point_data_pic_detail, "field 'detailLayout'");
    target.userLayout = Utils.findRequiredView(source, R.id.point_data_pic_use, "field 'userLayout'");
    target.picEdit = Utils.findRequiredViewAsType(source, R.id.point_data_pic_edit, "field 'picEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.unhg_btn, "field 'unhgBtn' and method 'onClick'");
    target.unhgBtn = Utils.castView(view, R.id.unhg_btn, "field 'unhgBtn'", Button.class);
    unhgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the views only get a click listener and have no activity field, so the
    // activity reaches them only through onClick.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_data_picture, "method 'onClick'");
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_data_gallery, "method 'onClick'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_data_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_data_repic, "method 'onClick'");
    repicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_data_unqualified, "method 'onClick'");
    unqualifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_data_qualified, "method 'onClick'");
    qualifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_data_last, "method 'onClick'");
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_data_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointDataActivity target = this.target;
    // A repeated call throws instead of silently running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so the check above fails on later calls even
    // if a line below throws.
    this.target = null;

    // Nulling the fields releases the activity's references to its views. The activity must not
    // use these fields after unbind.
    target.toolbarRight = null;
    target.viewPager = null;
    target.indicator = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.picStatus = null;
    target.picInfoLayout = null;
    target.picDesc = null;
    target.picDate = null;
    target.picBtn = null;
    target.preview = null;
    target.chooseLayout = null;
    target.detailLayout = null;
    target.userLayout = null;
    target.picEdit = null;
    target.unhgBtn = null;

    // Each anonymous listener captures target, so detaching the listeners removes the views' path
    // back to the activity.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    picBtnView.setOnClickListener(null);
    picBtnView = null;
    unhgBtnView.setOnClickListener(null);
    unhgBtnView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    repicView.setOnClickListener(null);
    repicView = null;
    unqualifiedView.setOnClickListener(null);
    unqualifiedView = null;
    qualifiedView.setOnClickListener(null);
    qualifiedView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
