/*
 * Binds the edit screen's views to fields of SuperviseEditActivity and routes taps on nine views
 * into the activity's doClick method. The constructor resolves each required id under the source
 * root and checks the view's type. Each tappable view gets a debouncing listener and is also kept
 * in a field, so unbind can detach the listener even when the activity stores no reference to that
 * view. unbind may run only once: it nulls the activity's fields and listeners, and a second call
 * throws IllegalStateException.
 */
package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class SuperviseEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private SuperviseEditActivity target;

  /**
   * Each of these click-view fields keeps the view that received a listener; the ones for
   * toolbar_left, supervise_send, contact_ll, supervise_layout_time, add_tp_ll, add_sp_ll and
   * rl_fsd are the only references to those views here.
   */
  private View rlDwmc1ClickView;

  private View rlZbClickView;

  private View toolbarLeftClickView;

  private View superviseSendClickView;

  private View contactLlClickView;

  private View superviseLayoutTimeClickView;

  private View addTpLlClickView;

  private View addSpLlClickView;

  private View rlFsdClickView;

  public SuperviseEditActivity_ViewBinding(SuperviseEditActivity target) {
    // The decor view is the search root, so this constructor needs the activity's content view set
    // beforehand, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SuperviseEditActivity_ViewBinding(final SuperviseEditActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws during construction, which stops the remaining
    // bindings from running.
    target.pointName = Utils.findRequiredViewAsType(source, R.id.supervise_point_name, "field 'pointName'", TextView.class);
    target.pointAddress = Utils.findRequiredViewAsType(source, R.id.supervise_point_address, "field 'pointAddress'", TextView.class);
    target.pointPerson = Utils.findRequiredViewAsType(source, R.id.supervise_point_person, "field 'pointPerson'", TextView.class);
    target.pointPhone = Utils.findRequiredViewAsType(source, R.id.supervise_point_phone, "field 'pointPhone'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.supervise_title, "field 'title'", TextView.class);
    target.occurTime = Utils.findRequiredViewAsType(source, R.id.supervise_occur_time, "field 'occurTime'", TextView.class);
    // The content view is cast to EditText here, so the layout's supervise_content must be an
    // EditText or the cast check throws.
    target.content = Utils.findRequiredViewAsType(source, R.id.supervise_content, "field 'content'", EditText.class);
    target.mTpRv = Utils.findRequiredViewAsType(source, R.id.tp_rv, "field 'mTpRv'", RecyclerView.class);
    target.mSpRv = Utils.findRequiredViewAsType(source, R.id.sp_rv, "field 'mSpRv'", RecyclerView.class);
    target.mSJRRv = Utils.findRequiredViewAsType(source, R.id.contact_rl, "field 'mSJRRv'", RecyclerView.class);
    target.mTpLayout = Utils.findRequiredViewAsType(source, R.id.tp_layout, "field 'mTpLayout'", LinearLayout.class);
    target.mSpLayout = Utils.findRequiredViewAsType(source, R.id.sp_layout, "field 'mSpLayout'", LinearLayout.class);
    target.mRlDwdz = Utils.findRequiredViewAsType(source, R.id.rl_dwdz, "field 'mRlDwdz'", RelativeLayout.class);
    target.mRlZrr = Utils.findRequiredViewAsType(source, R.id.rl_zrr, "field 'mRlZrr'", RelativeLayout.class);
    target.mRlZrrdh = Utils.findRequiredViewAsType(source, R.id.rl_zrrdh, "field 'mRlZrrdh'", RelativeLayout.class);
    target.mRlDwmc = Utils.findRequiredViewAsType(source, R.id.rl_dwmc, "field 'mRlDwmc'", RelativeLayout.class);
    // One view serves both the mRlDwmc1 field and the click binding: it is looked up once, cast to
    // RelativeLayout, and then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_dwmc_1, "field 'mRlDwmc1' and method 'doClick'");
    target.mRlDwmc1 = Utils.castView(view, R.id.rl_dwmc_1, "field 'mRlDwmc1'", RelativeLayout.class);
    rlDwmc1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The qualifier target makes this call the activity's doClick, not the listener's own
        // doClick of the same name; without it the call would recurse into the listener.
        target.doClick(p0);
      }
    });
    target.mEtDwmc = Utils.findRequiredViewAsType(source, R.id.supervise_dwmc, "field 'mEtDwmc'", EditText.class);
    target.mTvFsd = Utils.findRequiredViewAsType(source, R.id.tv_fsd, "field 'mTvFsd'", TextView.class);
    // The supervise_person_num view is stored as mTvNum on this screen.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.supervise_person_num, "field 'mTvNum'", TextView.class);
    target.mAddTemp = Utils.findRequiredViewAsType(source, R.id.add_temp, "field 'mAddTemp'", ImageView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zb, "field 'mRlZb' and method 'doClick'");
    target.mRlZb = Utils.castView(view, R.id.rl_zb, "field 'mRlZb'", RelativeLayout.class);
    rlZbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mTvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'mTvZb'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // toolbar_left gets only a listener, with no activity field, so doClick must tell it apart by
    // the view's id.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Every tap from these views goes through the same doClick on the activity, and the debouncing
    // listener drops a second tap that arrives before the first is released.
    view = Utils.findRequiredView(source, R.id.supervise_send, "method 'doClick'");
    superviseSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_ll, "method 'doClick'");
    contactLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_layout_time, "method 'doClick'");
    superviseLayoutTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tp_ll, "method 'doClick'");
    addTpLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sp_ll, "method 'doClick'");
    addSpLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // rl_fsd is the last required view; because lookups run in order, a missing earlier id leaves
    // it unbound.
    view = Utils.findRequiredView(source, R.id.rl_fsd, "method 'doClick'");
    rlFsdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Releases the bindings once; afterwards every listed activity field is null.
   */
  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing, so that a repeated unbind
    // fails the null check.
    SuperviseEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from pointing at views of a layout that is
    // being torn down; reading them afterwards gives null.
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

    // Each listener holds the activity; removing it and nulling the stored view lets both be
    // released. All nine fields are non-null here because the constructor sets every one of them
    // or throws.
    rlDwmc1ClickView.setOnClickListener(null);
    rlDwmc1ClickView = null;
    rlZbClickView.setOnClickListener(null);
    rlZbClickView = null;
    toolbarLeftClickView.setOnClickListener(null);
    toolbarLeftClickView = null;
    superviseSendClickView.setOnClickListener(null);
    superviseSendClickView = null;
    contactLlClickView.setOnClickListener(null);
    contactLlClickView = null;
    superviseLayoutTimeClickView.setOnClickListener(null);
    superviseLayoutTimeClickView = null;
    addTpLlClickView.setOnClickListener(null);
    addTpLlClickView = null;
    addSpLlClickView.setOnClickListener(null);
    addSpLlClickView = null;
    rlFsdClickView.setOnClickListener(null);
    rlFsdClickView = null;
  }
}
