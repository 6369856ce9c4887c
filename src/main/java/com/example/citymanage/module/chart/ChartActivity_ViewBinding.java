/*
 * Connects ChartActivity to its chart screen layout through the Butter Knife Unbinder contract.
 * The constructor looks up each required view by resource id under a root view, casts it to the
 * declared widget type and assigns it into a field of the activity. It then attaches debouncing
 * click listeners to fifteen views, and every one of them forwards to the activity's single
 * doClick method. The clickable views are also kept in this object's own fields so that unbind can
 * detach those listeners later. unbind may run only once after construction: it nulls each
 * injected activity field, clears every listener and drops the retained views.
 */
package com.example.citymanage.module.chart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds only the activity and the fifteen clickable views; all other bound views live solely in
 * fields of the activity.
 */
public class ChartActivity_ViewBinding implements Unbinder {
  /**
   * The target becomes null inside unbind, and that null is the marker that makes a second unbind
   * call throw.
   */
  private ChartActivity target;

  /**
   * Each of these View fields keeps the exact view that received a listener. unbind needs it
   * because the matching activity field has already been nulled by the time listeners are removed.
   */
  private View quanyuFullscreenView;

  private View jianguanFullscreenView;

  private View quyudefenFullscreenView;

  private View quyuFullscreenView;

  private View bumendefenFullscreenView;

  private View bumentongjiFullscreenView;

  private View jianguantongji1FullscreenView;

  private View jianguantongji2FullscreenView;

  private View dianweileixingFullscreenView;

  /**
   * The six views from toolbarLeftView down to bmTvView have no activity field at all, so this
   * object is the only holder of a reference to them.
   */
  private View toolbarLeftView;

  private View qyTvView;

  private View dqTvView;

  private View jgTvView;

  private View lxTvView;

  private View bmTvView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window.
   * This constructor must run after the activity's content view is set, or the required lookups
   * fail.
   */
  public ChartActivity_ViewBinding(ChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter is the root under which every id is searched. The target parameter is
   * final because each anonymous listener below captures it.
   */
  public ChartActivity_ViewBinding(final ChartActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable lookup, and its current value is copied into the
    // matching retained field before the next lookup replaces it.
    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or the view has another class. For example, if the layout held a LineChart under
    // chart_quanyu_barchart, binding would stop here and name 'quanyuChart'.
    target.quanyuChart = Utils.findRequiredViewAsType(source, R.id.chart_quanyu_barchart, "field 'quanyuChart'", BarChart.class);
    target.quanyuMonth = Utils.findRequiredViewAsType(source, R.id.chart_quanyu_month, "field 'quanyuMonth'", TextView.class);
    target.quanyuScore = Utils.findRequiredViewAsType(source, R.id.chart_quanyu_score, "field 'quanyuScore'", TextView.class);
    target.zongheChart = Utils.findRequiredViewAsType(source, R.id.chart_zonghe_barchart, "field 'zongheChart'", BarChart.class);
    target.zongheMonth = Utils.findRequiredViewAsType(source, R.id.chart_zonghe_month, "field 'zongheMonth'", TextView.class);
    target.zongheZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_zonghe_zhenggai, "field 'zongheZhenggai'", TextView.class);
    target.zongheUNZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_zonghe_unzhenggai, "field 'zongheUNZhenggai'", TextView.class);
    target.quyudefenChart = Utils.findRequiredViewAsType(source, R.id.chart_quyudefen_barchart, "field 'quyudefenChart'", BarChart.class);
    target.quyudefenZone = Utils.findRequiredViewAsType(source, R.id.chart_quyudefen_zone, "field 'quyudefenZone'", TextView.class);
    target.quyudefenScore = Utils.findRequiredViewAsType(source, R.id.chart_quyudefen_score, "field 'quyudefenScore'", TextView.class);
    // The id ends in _barchart, yet the expected class is LineChart, so the layout must declare a
    // LineChart here or binding fails. bumenChart and jianguantongjiChart follow the same pattern.
    target.quyuChart = Utils.findRequiredViewAsType(source, R.id.chart_quyu_barchart, "field 'quyuChart'", LineChart.class);
    target.quyuName = Utils.findRequiredViewAsType(source, R.id.chart_quyu_name, "field 'quyuName'", TextView.class);
    target.quyuMonth = Utils.findRequiredViewAsType(source, R.id.chart_quyu_month, "field 'quyuMonth'", TextView.class);
    // The lookup uses the id exactly as spelled, chart_quyu_scroe, so the layout resource and this
    // line must stay identical; the field name plays no part in the lookup.
    target.quyuScore = Utils.findRequiredViewAsType(source, R.id.chart_quyu_scroe, "field 'quyuScore'", TextView.class);
    target.bumendefenChart = Utils.findRequiredViewAsType(source, R.id.chart_bumendefen_barchart, "field 'bumendefenChart'", BarChart.class);
    target.bumendefenName = Utils.findRequiredViewAsType(source, R.id.chart_bumendefen_name, "field 'bumendefenName'", TextView.class);
    target.bumendefenScore = Utils.findRequiredViewAsType(source, R.id.chart_bumendefen_score, "field 'bumendefenScore'", TextView.class);
    target.bumenChart = Utils.findRequiredViewAsType(source, R.id.chart_bumen_barchart, "field 'bumenChart'", LineChart.class);
    target.bumenName = Utils.findRequiredViewAsType(source, R.id.chart_bumen_name, "field 'bumenName'", TextView.class);
    target.bumenMonth = Utils.findRequiredViewAsType(source, R.id.chart_bumen_month, "field 'bumenMonth'", TextView.class);
    target.bumenScore = Utils.findRequiredViewAsType(source, R.id.chart_bumen_scroe, "field 'bumenScore'", TextView.class);
    target.jianguanChart = Utils.findRequiredViewAsType(source, R.id.chart_jianguan_barchart, "field 'jianguanChart'", BarChart.class);
    target.jianguanName = Utils.findRequiredViewAsType(source, R.id.chart_jianguan_name, "field 'jianguanName'", TextView.class);
    target.jianguanZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_jianguan_zhenggai, "field 'jianguanZhenggai'", TextView.class);
    target.jianguanUNZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_jianguan_unzhenggai, "field 'jianguanUNZhenggai'", TextView.class);
    target.jianguantongjiChart = Utils.findRequiredViewAsType(source, R.id.chart_jianguantongji_barchart, "field 'jianguantongjiChart'", LineChart.class);
    target.jianguantongjiName = Utils.findRequiredViewAsType(source, R.id.chart_jianguantongji_name, "field 'jianguantongjiName'", TextView.class);
    target.jianguantongjiMonth = Utils.findRequiredViewAsType(source, R.id.chart_jianguantongji_month, "field 'jianguantongjiMonth'", TextView.class);
    target.jianguantongjiZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_jianguantongji_zhenggai, "field 'jianguantongjiZhenggai'", TextView.class);
    target.jianguantongjiUnZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_jianguantongji_unzhenggai, "field 'jianguantongjiUnZhenggai'", TextView.class);
    target.dianweileixingChart = Utils.findRequiredViewAsType(source, R.id.chart_dianweileixing_barchart, "field 'dianweileixingChart'", BarChart.class);
    target.dianweileixingName = Utils.findRequiredViewAsType(source, R.id.chart_dianweileixing_name, "field 'dianweileixingName'", TextView.class);
    target.dianweileixingRanking = Utils.findRequiredViewAsType(source, R.id.chart_dianweileixing_ranking, "field 'dianweileixingRanking'", TextView.class);
    target.dianweileixingScore = Utils.findRequiredViewAsType(source, R.id.chart_dianweileixing_score, "field 'dianweileixingScore'", TextView.class);
    // The refresh layout, scroll root and LinearLayout containers below are bound for direct use
    // by the activity and get no listeners here.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_sc, "field 'mSrl'", SmartRefreshLayout.class);
    target.Nsroot = Utils.findRequiredViewAsType(source, R.id.ns_root, "field 'Nsroot'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.qytLL = Utils.findRequiredViewAsType(source, R.id.qyt_ll, "field 'qytLL'", LinearLayout.class);
    target.jgtLL = Utils.findRequiredViewAsType(source, R.id.jgt_ll, "field 'jgtLL'", LinearLayout.class);
    target.qyLL = Utils.findRequiredViewAsType(source, R.id.qy_ll, "field 'qyLL'", LinearLayout.class);
    target.bmLL = Utils.findRequiredViewAsType(source, R.id.bm_ll, "field 'bmLL'", LinearLayout.class);
    // A clickable view that also has a field is bound in two steps. findRequiredView returns the
    // untyped view, which is stored and given the listener, and castView produces the typed
    // reference for the activity. The description string names both the field and the method so
    // that a failure message identifies both uses.
    view = Utils.findRequiredView(source, R.id.chart_quanyu_fullscreen, "field 'quanyuFullscreen' and method 'doClick'");
    target.quanyuFullscreen = Utils.castView(view, R.id.chart_quanyu_fullscreen, "field 'quanyuFullscreen'", TextView.class);
    // The view is kept here so the listener can still be removed after unbind has already set
    // target.quanyuFullscreen to null.
    quanyuFullscreenView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances
    // and re-enables it only after a post to the main thread. Two taps in the same frame, even on
    // two different buttons here, therefore reach doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same activity method with the clicked view,
        // so the activity has to tell the actions apart by the view's id.
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chart_jianguan_fullscreen, "field 'jianguanFullscreen' and method 'doClick'");
    target.jianguanFullscreen = Utils.castView(view, R.id.chart_jianguan_fullscreen, "field 'jianguanFullscreen'", TextView.class);
    jianguanFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chart_quyudefen_fullscreen, "field 'quyudefenFullscreen' and method 'doClick'");
    target.quyudefenFullscreen = Utils.castView(view, R.id.chart_quyudefen_fullscreen, "field 'quyudefenFullscreen'", TextView.class);
    quyudefenFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chart_quyu_fullscreen, "field 'quyuFullscreen' and method 'doClick'");
    target.quyuFullscreen = Utils.castView(view, R.id.chart_quyu_fullscreen, "field 'quyuFullscreen'", TextView.class);
    quyuFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chart_bumendefen_fullscreen, "field 'bumendefenFullscreen' and method 'doClick'");
    target.bumendefenFullscreen = Utils.castView(view, R.id.chart_bumendefen_fullscreen, "field 'bumendefenFullscreen'", TextView.class);
    bumendefenFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chart_bumentongji_fullscreen, "field 'bumentongjiFullscreen' and method 'doClick'");
    target.bumentongjiFullscreen = Utils.castView(view, R.id.chart_bumentongji_fullscreen, "field 'bumentongjiFullscreen'", TextView.class);
    bumentongjiFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chart_jianguantongji1_fullscreen, "field 'jianguantongji1Fullscreen' and method 'doClick'");
    target.jianguantongji1Fullscreen = Utils.castView(view, R.id.chart_jianguantongji1_fullscreen, "field 'jianguantongji1Fullscreen'", TextView.class);
    jianguantongji1FullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // The jianguantongji1 and jianguantongji2 buttons use separate ids and separate retained
    // fields, though both still end in the same doClick.
    view = Utils.findRequiredView(source, R.id.chart_jianguantongji2_fullscreen, "field 'jianguantongji2Fullscreen' and method 'doClick'");
    target.jianguantongji2Fullscreen = Utils.castView(view, R.id.chart_jianguantongji2_fullscreen, "field 'jianguantongji2Fullscreen'", TextView.class);
    jianguantongji2FullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chart_dianweileixing_fullscreen, "field 'dianweileixingFullscreen' and method 'doClick'");
    target.dianweileixingFullscreen = Utils.castView(view, R.id.chart_dianweileixing_fullscreen, "field 'dianweileixingFullscreen'", TextView.class);
    dianweileixingFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // toolbar_left is bound only for its click, so the description names just the method, and
    // nothing is assigned into the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // The five views from qy_tv to bm_tv follow the same click-only pattern. Each must still exist
    // in the layout, because findRequiredView fails when it does not find the id.
    view = Utils.findRequiredView(source, R.id.qy_tv, "method 'doClick'");
    qyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dq_tv, "method 'doClick'");
    dqTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jg_tv, "method 'doClick'");
    jgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lx_tv, "method 'doClick'");
    lxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // This is the last lookup, so all fifteen retained view fields are non-null once the
    // constructor returns normally, and unbind relies on that without null checks.
    view = Utils.findRequiredView(source, R.id.bm_tv, "method 'doClick'");
    bmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChartActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step throws, a repeated call
    // is still rejected rather than run twice.
    this.target = null;

    // Every field assigned in the constructor is nulled, including the nine fullscreen TextViews.
    // Any activity code that reads these fields after unbind will get null.
    target.quanyuChart = null;
    target.quanyuMonth = null;
    target.quanyuScore = null;
    target.zongheChart = null;
    target.zongheMonth = null;
    target.zongheZhenggai = null;
    target.zongheUNZhenggai = null;
    target.quyudefenChart = null;
    target.quyudefenZone = null;
    target.quyudefenScore = null;
    target.quyuChart = null;
    target.quyuName = null;
    target.quyuMonth = null;
    target.quyuScore = null;
    target.bumendefenChart = null;
    target.bumendefenName = null;
    target.bumendefenScore = null;
    target.bumenChart = null;
    target.bumenName = null;
    target.bumenMonth = null;
    target.bumenScore = null;
    target.jianguanChart = null;
    target.jianguanName = null;
    target.jianguanZhenggai = null;
    target.jianguanUNZhenggai = null;
    target.jianguantongjiChart = null;
    target.jianguantongjiName = null;
    target.jianguantongjiMonth = null;
    target.jianguantongjiZhenggai = null;
    target.jianguantongjiUnZhenggai = null;
    target.dianweileixingChart = null;
    target.dianweileixingName = null;
    target.dianweileixingRanking = null;
    target.dianweileixingScore = null;
    target.mSrl = null;
    target.Nsroot = null;
    target.titleBar = null;
    target.qytLL = null;
    target.jgtLL = null;
    target.qyLL = null;
    target.bmLL = null;
    target.quanyuFullscreen = null;
    target.jianguanFullscreen = null;
    target.quyudefenFullscreen = null;
    target.quyuFullscreen = null;
    target.bumendefenFullscreen = null;
    target.bumentongjiFullscreen = null;
    target.jianguantongji1Fullscreen = null;
    target.jianguantongji2Fullscreen = null;
    target.dianweileixingFullscreen = null;

    // Each anonymous listener captures the activity, so clearing it breaks the chain from view to
    // listener to activity. Clearing also stops later clicks from calling doClick on an unbound
    // activity.
    quanyuFullscreenView.setOnClickListener(null);
    quanyuFullscreenView = null;
    jianguanFullscreenView.setOnClickListener(null);
    jianguanFullscreenView = null;
    quyudefenFullscreenView.setOnClickListener(null);
    quyudefenFullscreenView = null;
    quyuFullscreenView.setOnClickListener(null);
    quyuFullscreenView = null;
    bumendefenFullscreenView.setOnClickListener(null);
    bumendefenFullscreenView = null;
    bumentongjiFullscreenView.setOnClickListener(null);
    bumentongjiFullscreenView = null;
    jianguantongji1FullscreenView.setOnClickListener(null);
    jianguantongji1FullscreenView = null;
    jianguantongji2FullscreenView.setOnClickListener(null);
    jianguantongji2FullscreenView = null;
    dianweileixingFullscreenView.setOnClickListener(null);
    dianweileixingFullscreenView = null;
    // The six click-only views are cleared the same way, and the order of clearing among the
    // fifteen does not matter, since no step reads another's field.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    qyTvView.setOnClickListener(null);
    qyTvView = null;
    dqTvView.setOnClickListener(null);
    dqTvView = null;
    jgTvView.setOnClickListener(null);
    jgTvView = null;
    lxTvView.setOnClickListener(null);
    lxTvView = null;
    bmTvView.setOnClickListener(null);
    bmTvView = null;
  }
}
