/*
 * Binds the activity's view fields to the views of its layout by id and hooks the toolbar_left
 * click to doClick. The constructor must run after the content view is set, since it looks every
 * view up from the given root; a missing id or a view of the wrong class throws at that point.
 * unbind reverses the work once: it nulls every field, detaches the click listener and refuses a
 * second call.
 */
package com.example.citymanage.module.chart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class ChartFullScreenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; being null is what marks the bindings as already
   * cleared.
   */
  private ChartFullScreenActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view7f0904c0;

  /**
   * Uses the window's decor view as the lookup root, so all views must already be in the
   * activity's window.
   */
  public ChartFullScreenActivity_ViewBinding(ChartFullScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChartFullScreenActivity_ViewBinding(final ChartFullScreenActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception message when the id is absent or the
    // view has another class.
    target.quanyuChart = Utils.findRequiredViewAsType(source, R.id.chart_quanyu_barchart, "field 'quanyuChart'", BarChart.class);
    target.quanyuMonth = Utils.findRequiredViewAsType(source, R.id.chart_quanyu_month, "field 'quanyuMonth'", TextView.class);
    target.quanyuScore = Utils.findRequiredViewAsType(source, R.id.chart_quanyu_score, "field 'quanyuScore'", TextView.class);
    target.zongheChart = Utils.findRequiredViewAsType(source, R.id.chart_zonghe_barchart, "field 'zongheChart'", BarChart.class);
    target.quyudefenChart = Utils.findRequiredViewAsType(source, R.id.chart_quyudefen_barchart, "field 'quyudefenChart'", BarChart.class);
    // The class argument must match the field's declared type, LineChart here, or the lookup
    // throws.
    target.quyuChart = Utils.findRequiredViewAsType(source, R.id.chart_quyu_barchart, "field 'quyuChart'", LineChart.class);
    target.bumendefenChart = Utils.findRequiredViewAsType(source, R.id.chart_bumendefen_barchart, "field 'bumendefenChart'", BarChart.class);
    target.bumenChart = Utils.findRequiredViewAsType(source, R.id.chart_bumen_barchart, "field 'bumenChart'", LineChart.class);
    target.bumen_ll = Utils.findRequiredViewAsType(source, R.id.bumen_ll, "field 'bumen_ll'", LinearLayout.class);
    target.jianguanChart = Utils.findRequiredViewAsType(source, R.id.chart_jianguan_barchart, "field 'jianguanChart'", BarChart.class);
    target.jianguantongjiChart = Utils.findRequiredViewAsType(source, R.id.chart_jianguantongji_barchart, "field 'jianguantongjiChart'", LineChart.class);
    target.dianweileixingChart = Utils.findRequiredViewAsType(source, R.id.chart_dianweileixing_barchart, "field 'dianweileixingChart'", BarChart.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.zongheMonth = Utils.findRequiredViewAsType(source, R.id.chart_zonghe_month, "field 'zongheMonth'", TextView.class);
    target.zongheZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_zonghe_zhenggai, "field 'zongheZhenggai'", TextView.class);
    target.zongheUNZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_zonghe_unzhenggai, "field 'zongheUNZhenggai'", TextView.class);
    target.quyuName = Utils.findRequiredViewAsType(source, R.id.chart_quyu_name, "field 'quyuName'", TextView.class);
    target.quyuMonth = Utils.findRequiredViewAsType(source, R.id.chart_quyu_month, "field 'quyuMonth'", TextView.class);
    target.quyuScore = Utils.findRequiredViewAsType(source, R.id.chart_quyu_scroe, "field 'quyuScore'", TextView.class);
    target.quyudefenZone = Utils.findRequiredViewAsType(source, R.id.chart_quyudefen_zone, "field 'quyudefenZone'", TextView.class);
    target.quyudefenScore = Utils.findRequiredViewAsType(source, R.id.chart_quyudefen_score, "field 'quyudefenScore'", TextView.class);
    target.bumendefenName = Utils.findRequiredViewAsType(source, R.id.chart_bumendefen_name, "field 'bumendefenName'", TextView.class);
    target.bumendefenScore = Utils.findRequiredViewAsType(source, R.id.chart_bumendefen_score, "field 'bumendefenScore'", TextView.class);
    target.dianweileixingName = Utils.findRequiredViewAsType(source, R.id.chart_dianweileixing_name, "field 'dianweileixingName'", TextView.class);
    target.dianweileixingRanking = Utils.findRequiredViewAsType(source, R.id.chart_dianweileixing_ranking, "field 'dianweileixingRanking'", TextView.class);
    target.dianweileixingScore = Utils.findRequiredViewAsType(source, R.id.chart_dianweileixing_score, "field 'dianweileixingScore'", TextView.class);
    target.jianguantongjiName = Utils.findRequiredViewAsType(source, R.id.chart_jianguantongji_name, "field 'jianguantongjiName'", TextView.class);
    target.jianguantongjiMonth = Utils.findRequiredViewAsType(source, R.id.chart_jianguantongji_month, "field 'jianguantongjiMonth'", TextView.class);
    target.jianguantongjiZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_jianguantongji_zhenggai, "field 'jianguantongjiZhenggai'", TextView.class);
    target.jianguantongjiUnZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_jianguantongji_unzhenggai, "field 'jianguantongjiUnZhenggai'", TextView.class);
    target.bumenName = Utils.findRequiredViewAsType(source, R.id.chart_bumen_name, "field 'bumenName'", TextView.class);
    target.bumenMonth = Utils.findRequiredViewAsType(source, R.id.chart_bumen_month, "field 'bumenMonth'", TextView.class);
    target.bumenScore = Utils.findRequiredViewAsType(source, R.id.chart_bumen_scroe, "field 'bumenScore'", TextView.class);
    target.jianguanName = Utils.findRequiredViewAsType(source, R.id.chart_jianguan_name, "field 'jianguanName'", TextView.class);
    target.jianguanZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_jianguan_zhenggai, "field 'jianguanZhenggai'", TextView.class);
    target.jianguanUNZhenggai = Utils.findRequiredViewAsType(source, R.id.chart_jianguan_unzhenggai, "field 'jianguanUNZhenggai'", TextView.class);
    target.qytjLL = Utils.findRequiredViewAsType(source, R.id.qytj_ll, "field 'qytjLL'", LinearLayout.class);
    target.jgtj1LL = Utils.findRequiredViewAsType(source, R.id.jgtj1_ll, "field 'jgtj1LL'", LinearLayout.class);
    target.jgtj2LL = Utils.findRequiredViewAsType(source, R.id.jgtj2_ll, "field 'jgtj2LL'", LinearLayout.class);
    target.jgzhtjLL = Utils.findRequiredViewAsType(source, R.id.jgzhtj_ll, "field 'jgzhtjLL'", LinearLayout.class);
    target.quyu_ll = Utils.findRequiredViewAsType(source, R.id.quyu_ll, "field 'quyu_ll'", LinearLayout.class);
    target.quyudefen_ll = Utils.findRequiredViewAsType(source, R.id.quyudefen_ll, "field 'quyudefen_ll'", LinearLayout.class);
    target.bumendefen_ll = Utils.findRequiredViewAsType(source, R.id.bumendefen_ll, "field 'bumendefen_ll'", LinearLayout.class);
    target.dianweileixing_ll = Utils.findRequiredViewAsType(source, R.id.dianweileixing_ll, "field 'dianweileixing_ll'", LinearLayout.class);
    // Fetched without a type because only a click listener is attached to it.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904c0 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the back control
    // does not call doClick twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked) {
        // Passes the clicked view on so doClick can check its id.
        target.doClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared so the fields can still be nulled through
    // it.
    ChartFullScreenActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any callback that touches them later
    // fails with NullPointerException.
    target.quanyuChart = null;
    target.quanyuMonth = null;
    target.quanyuScore = null;
    target.zongheChart = null;
    target.quyudefenChart = null;
    target.quyuChart = null;
    target.bumendefenChart = null;
    target.bumenChart = null;
    target.bumen_ll = null;
    target.jianguanChart = null;
    target.jianguantongjiChart = null;
    target.dianweileixingChart = null;
    target.mTitleTv = null;
    target.zongheMonth = null;
    target.zongheZhenggai = null;
    target.zongheUNZhenggai = null;
    target.quyuName = null;
    target.quyuMonth = null;
    target.quyuScore = null;
    target.quyudefenZone = null;
    target.quyudefenScore = null;
    target.bumendefenName = null;
    target.bumendefenScore = null;
    target.dianweileixingName = null;
    target.dianweileixingRanking = null;
    target.dianweileixingScore = null;
    target.jianguantongjiName = null;
    target.jianguantongjiMonth = null;
    target.jianguantongjiZhenggai = null;
    target.jianguantongjiUnZhenggai = null;
    target.bumenName = null;
    target.bumenMonth = null;
    target.bumenScore = null;
    target.jianguanName = null;
    target.jianguanZhenggai = null;
    target.jianguanUNZhenggai = null;
    target.qytjLL = null;
    target.jgtj1LL = null;
    target.jgtj2LL = null;
    target.jgzhtjLL = null;
    target.quyu_ll = null;
    target.quyudefen_ll = null;
    target.bumendefen_ll = null;
    target.dianweileixing_ll = null;

    // Removing the listener drops the anonymous listener that captures the activity, so the view
    // no longer references it.
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
  }
}
