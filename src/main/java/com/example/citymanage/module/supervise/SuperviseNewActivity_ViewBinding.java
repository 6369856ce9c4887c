/*
 * Finds the views of a SuperviseNewActivity layout, stores them in the activity's fields, and
 * sends clicks on twelve of those views to the activity's single doClick method. The constructor
 * does every lookup and listener setup in one pass. unbind undoes it by nulling the activity's
 * fields and removing each listener it attached. Call the constructor once after the content view
 * exists, then call unbind once; a second unbind throws.
 */
package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class SuperviseNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SuperviseNewActivity target;

  /**
   * This field and the eleven View fields after it keep each view that got a click listener.
   * unbind can then clear the listener even on views the activity itself holds no field for, such
   * as toolbar_left or supervise_send.
   */
  private View tvDwjgView;

  private View tvDtjgView;

  private View rlDwmc1View;

  private View rlZbView;

  private View toolbarLeftView;

  private View superviseSendView;

  private View contactLlView;

  private View superviseLayoutTimeView;

  private View addTpLlView;

  private View addSpLlView;

  private View rlFsdView;

  private View rlDwmcNewView;

  @UiThread
  public SuperviseNewActivity_ViewBinding(SuperviseNewActivity target) {
    // Searches the whole window's decor view. Every required id must therefore be somewhere in the
    // activity's window when this runs, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseNewActivity_ViewBinding(final SuperviseNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in four steps: find it once, cast it into the activity field
    // if there is one, keep it in this binding's field, and attach the listener.
    View view;
    // Each lookup finds the view and casts it to the given class. The quoted text names the field,
    // so the failure message points at it when the id is absent or the view has another type.
    target.pointName = Utils.findRequiredViewAsType(source, R.id.supervise_point_name, "field 'pointName'", TextView.class);
    target.pointAddress = Utils.findRequiredViewAsType(source, R.id.supervise_point_address, "field 'pointAddress'", TextView.class);
    target.pointPerson = Utils.findRequiredViewAsType(source, R.id.supervise_point_person, "field 'pointPerson'", TextView.class);
    target.pointPhone = Utils.findRequiredViewAsType(source, R.id.supervise_point_phone, "field 'pointPhone'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.supervise_title, "field 'title'", TextView.class);
    target.occurTime = Utils.findRequiredViewAsType(source, R.id.supervise_occur_time, "field 'occurTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.supervise_content, "field 'content'", EditText.class);
    target.mTpRv = Utils.findRequiredViewAsType(source, R.id.tp_rv, "field 'mTpRv'", RecyclerView.class);
    target.mSpRv = Utils.findRequiredViewAsType(source, R.id.sp_rv, "field 'mSpRv'", RecyclerView.class);
    target.mSJRRv = Utils.findRequiredViewAsType(source, R.id.contact_rl, "field 'mSJRRv'", RecyclerView.class);
    target.mTpLayout = Utils.findRequiredViewAsType(source, R.id.tp_layout, "field 'mTpLayout'", LinearLayout.class);
    target.mSpLayout = Utils.findRequiredViewAsType(source, R.id.sp_layout, "field 'mSpLayout'", LinearLayout.class);
    // The view is found once and then cast separately. The same instance therefore gets both the
    // mTvDwjg field and the listener, and the description names both for the error text.
    view = Utils.findRequiredView(source, R.id.tv_dwjg, "field 'mTvDwjg' and method 'doClick'");
    target.mTvDwjg = Utils.castView(view, R.id.tv_dwjg, "field 'mTvDwjg'", TextView.class);
    tvDwjgView = view;
    // A debouncing listener drops a click that arrives right after another debounced click, so a
    // quick double tap does not run doClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view through unchanged. doClick has to tell the twelve
        // views apart by v's id.
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dtjg, "field 'mTvDtjg' and method 'doClick'");
    target.mTvDtjg = Utils.castView(view, R.id.tv_dtjg, "field 'mTvDtjg'", TextView.class);
    tvDtjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.mRlDwdz = Utils.findRequiredViewAsType(source, R.id.rl_dwdz, "field 'mRlDwdz'", RelativeLayout.class);
    target.mRlZrr = Utils.findRequiredViewAsType(source, R.id.rl_zrr, "field 'mRlZrr'", RelativeLayout.class);
    target.mRlZrrdh = Utils.findRequiredViewAsType(source, R.id.rl_zrrdh, "field 'mRlZrrdh'", RelativeLayout.class);
    target.mRlDwmc = Utils.findRequiredViewAsType(source, R.id.rl_dwmc, "field 'mRlDwmc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_dwmc_1, "field 'mRlDwmc1' and method 'doClick'");
    target.mRlDwmc1 = Utils.castView(view, R.id.rl_dwmc_1, "field 'mRlDwmc1'", RelativeLayout.class);
    rlDwmc1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.mEtDwmc = Utils.findRequiredViewAsType(source, R.id.supervise_dwmc, "field 'mEtDwmc'", EditText.class);
    target.mTvFsd = Utils.findRequiredViewAsType(source, R.id.tv_fsd, "field 'mTvFsd'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.supervise_person_num, "field 'mTvNum'", TextView.class);
    target.mAddTemp = Utils.findRequiredViewAsType(source, R.id.add_temp, "field 'mAddTemp'", ImageView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zb, "field 'mRlZb' and method 'doClick'");
    target.mRlZb = Utils.castView(view, R.id.rl_zb, "field 'mRlZb'", RelativeLayout.class);
    rlZbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.mTvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'mTvZb'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // toolbar_left has no activity field, only a click handler. toolbarLeftView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_send, "method 'doClick'");
    superviseSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_ll, "method 'doClick'");
    contactLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_layout_time, "method 'doClick'");
    superviseLayoutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tp_ll, "method 'doClick'");
    addTpLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sp_ll, "method 'doClick'");
    addSpLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fsd, "method 'doClick'");
    rlFsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // This is the last listener attached. unbind must clear exactly the same twelve views, so
    // adding a clickable view means adding a field here and a clearing step in unbind.
    view = Utils.findRequiredView(source, R.id.rl_dwmc_new, "method 'doClick'");
    rlDwmcNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is nulled first, so a second call throws before it
    // touches any view.
    SuperviseNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields keeps it from holding views after the binding is
    // released. Any use of these fields after unbind sees null.
    target.pointName = null;
    target.pointAddress = null;
    target.pointPerson = null;
    target.pointPhone = null;
    target.title = null;
    target.occurTime = null;
    target.content = null;
    target.mTpRv = null;
    target.mSpRv = null;
    target.mSJRRv = null;
    target.mTpLayout = null;
    target.mSpLayout = null;
    target.mTvDwjg = null;
    target.mTvDtjg = null;
    target.mRlDwdz = null;
    target.mRlZrr = null;
    target.mRlZrrdh = null;
    target.mRlDwmc = null;
    target.mRlDwmc1 = null;
    target.mEtDwmc = null;
    target.mTvFsd = null;
    target.mTvNum = null;
    target.mAddTemp = null;
    target.mAdd = null;
    target.mRlZb = null;
    target.mTvZb = null;
    target.tvHint = null;

    // Listeners are removed through the binding's own references because five of these views have
    // no activity field. Each reference is nulled right after its listener is cleared.
    tvDwjgView.setOnClickListener(null);
    tvDwjgView = null;
    tvDtjgView.setOnClickListener(null);
    tvDtjgView = null;
    rlDwmc1View.setOnClickListener(null);
    rlDwmc1View = null;
    rlZbView.setOnClickListener(null);
    rlZbView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    superviseSendView.setOnClickListener(null);
    superviseSendView = null;
    contactLlView.setOnClickListener(null);
    contactLlView = null;
    superviseLayoutTimeView.setOnClickListener(null);
    superviseLayoutTimeView = null;
    addTpLlView.setOnClickListener(null);
    addTpLlView = null;
    addSpLlView.setOnClickListener(null);
    addSpLlView = null;
    rlFsdView.setOnClickListener(null);
    rlFsdView = null;
    rlDwmcNewView.setOnClickListener(null);
    rlDwmcNewView = null;
  }
}
