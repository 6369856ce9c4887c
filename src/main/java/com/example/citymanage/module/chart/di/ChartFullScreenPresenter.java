/*
 * Drives the full-screen chart screen with MPAndroidChart views. setChart hands over nine chart
 * views and three starting names, and setData then fills only the charts for the given position,
 * usually a bar chart with a matching monthly line chart. Each chart that gets drawn first gets
 * the same base setup: no description, drag on, scale off, 800 ms X animation, X axis at the
 * bottom, right axis hidden and left axis starting at 0. Taps on a chart go to the view through
 * mRootView, and several setDate methods also push an initial selection so the view shows a value
 * before any tap. The line charts look up their series by name in the ChartInfo that setData
 * stores, so setChart must run before setData, and setData must run before any selection callback.
 */
package com.example.citymanage.module.chart.di;

import android.graphics.Color;

import com.example.citymanage.app.data.entity.ChartInfo;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChartFullScreenPresenter extends BasePresenter<ChartFullScreenContract.Model, ChartFullScreenContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    /**
     * Constructor injection hands the model and view to BasePresenter, whose mRootView every
     * selection callback below uses.
     */
    @Inject
    public ChartFullScreenPresenter(ChartFullScreenContract.Model model, ChartFullScreenContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Chart views handed in by setChart; the presenter only configures and fills them and never
     * creates them.
     */
    private BarChart mQuanyuChart;
    private LineChart mQuyuChart;
    private BarChart mZongheChart;
    private BarChart mQuyudefenChart;
    private BarChart mBumendefenChart;
    private LineChart mBumenChart;
    private BarChart mDianweileixingChart;
    /**
     * Names of the series shown by the three name-keyed line charts; setData passes them in, the
     * line methods store the name they draw, and mName3 also changes when a bar in the jianguan
     * chart is tapped.
     */
    private String mName;
    private String mName2;
    private String mName3;
    private BarChart mJianguanChart;
    private LineChart mJianguantongjiChart;
    /**
     * Kept by setData because the line-chart methods search its getRegionFold, getDeptFold and
     * getSuperFold lists instead of taking data as a parameter; it is null until setData runs.
     */
    private ChartInfo mChartInfo;

    /**
     * Must run before setData, which dereferences every view and name stored here. The placeholder
     * text is what the library draws while a chart has no data, for example when a line-chart
     * lookup finds no match or the jianguan department list is empty.
     */
    public void setChart(String name, String name2, String name3, BarChart quanyuChart, BarChart zongheChart, BarChart quyudefenChart,
                         LineChart quyuChart, BarChart bumendefenChart, LineChart bumenChart,
                         BarChart jianguanChart, LineChart jianguantongjiChart,
                         BarChart dianweileixingChart) {
        mQuanyuChart = quanyuChart;
        mZongheChart = zongheChart;
        mQuyudefenChart = quyudefenChart;
        mQuyuChart = quyuChart;
        mBumendefenChart = bumendefenChart;
        mBumenChart = bumenChart;
        mJianguanChart = jianguanChart;
        mJianguantongjiChart = jianguantongjiChart;
        mDianweileixingChart = dianweileixingChart;
        mName = name;
        mName2 = name2;
        mName3 = name3;

        quanyuChart.setNoDataText("暂无数据");
        zongheChart.setNoDataText("暂无数据");
        quyudefenChart.setNoDataText("暂无数据");
        quyuChart.setNoDataText("暂无数据");
        bumendefenChart.setNoDataText("暂无数据");
        bumenChart.setNoDataText("暂无数据");
        jianguanChart.setNoDataText("暂无数据");
        jianguantongjiChart.setNoDataText("暂无数据");
        dianweileixingChart.setNoDataText("暂无数据");
    }

    /**
     * Positions come in pairs that draw the same two charts (1–2, 3–4, 5–6, 7–8), 9 draws only the
     * point-type chart, and any other value just replaces mChartInfo. For example, position 4
     * draws the region score bars and then the line for mName.
     */
    public void setData(ChartInfo chartInfo, int position) {
        // Assigned before the switch because the line-chart methods called below read it.
        mChartInfo = chartInfo;
        switch (position) {
            case 1:
            case 2:
                setDateQuanyu(chartInfo.getAllAre());
                setDateZonghe(chartInfo.getAllSuper());
                break;
            case 3:
            case 4:
                setDateQuyudefen(chartInfo.getRegions());
                setDateQuyu(mName);
                break;
            case 5:
            case 6:
                setDateBumendefen(chartInfo.getDept());
                setDateBumen(mName2);
                break;
            case 7:
            case 8:
                setDateJianguan(chartInfo.getSuperData());
                // Runs even when setDateJianguan returned early on an empty department list,
                // because only that method checks for it.
                setDateJianguantongji(mName3);
                break;
            case 9:
                setDateDianweileixing(chartInfo.getPointType());
                break;
        }
    }

    /**
     * Draws one bar per month at x 1 to 12 on a left axis fixed at 0–100, and reports taps to
     * quanyuSelect.
     */
    private void setDateQuanyu(ChartInfo.AllAreBean allAreBean) {
        mQuanyuChart.getDescription().setEnabled(false);
        mQuanyuChart.setDrawGridBackground(false);
        mQuanyuChart.setTouchEnabled(true);
        mQuanyuChart.setDragEnabled(true);
        mQuanyuChart.setScaleEnabled(false);
        mQuanyuChart.setHighlightFullBarEnabled(true);
        mQuanyuChart.setMaxHighlightDistance(100);
        mQuanyuChart.setPinchZoom(true);
        mQuanyuChart.animateX(800);
        mQuanyuChart.getXAxis().setDrawAxisLine(false);
        mQuanyuChart.getXAxis().setDrawGridLines(false);
        mQuanyuChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mQuanyuChart.getXAxis().setLabelCount(12);
        mQuanyuChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bar x values here run from 1 to 12, so the label is the x itself: x 3 becomes 3
                // plus the month suffix.
                return (int) (value) + "月";
            }
        });

        mQuanyuChart.getAxisRight().setEnabled(false);
        mQuanyuChart.getAxisLeft().setAxisMinimum(0f);
        // Fixed top of 100, unlike the other bar charts, whose maximum follows the data.
        mQuanyuChart.getAxisLeft().setAxisMaximum(100);
        mQuanyuChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mRootView.quanyuSelect(e);
            }

            @Override
            public void onNothingSelected() {
            }
        });
        Highlight highlight = new Highlight(0, 0, 0);
        Highlight[] highlights = new Highlight[1];
        highlights[0] = highlight;
        mZongheChart.highlightValues(highlights);

        List<BarEntry> entries = new ArrayList<>();
        List<Float> scoreData = allAreBean.getScores();
        // Always twelve bars: missing months are padded with 0 and scores past the twelfth are
        // ignored. With five scores, months 1–5 take scores 0–4 and months 6–12 are 0.
        for (int i = 1; i <= 12; i++) {
            float val = scoreData.size() >= i ? scoreData.get(i - 1) : 0f;
            entries.add(new BarEntry(i, val));
        }

        BarDataSet set1 = new BarDataSet(entries, "综合得分");
        set1.setColor(rgb("#00A0E9"));
        BarData data = new BarData(set1);
        data.setDrawValues(false);
        data.setBarWidth(0.5f);
        // setData replaces whatever data the chart held, so a later setData call redraws from
        // scratch; invalidate asks for the redraw.
        mQuanyuChart.setData(data);
        mQuanyuChart.invalidate();
    }

    /**
     * Draws one stacked bar per month from the pass and notPass lists, padded with 0 the same way
     * as the score chart, and reports taps to zongheSelect.
     */
    private void setDateZonghe(ChartInfo.AllSuperBean allSuperBean) {
        mZongheChart.getDescription().setEnabled(false);
        mZongheChart.setDrawGridBackground(false);
        mZongheChart.setTouchEnabled(true);
        mZongheChart.setDragEnabled(true);
        mZongheChart.setScaleEnabled(false);
        mZongheChart.setHighlightFullBarEnabled(true);
        mZongheChart.setMaxHighlightDistance(100);
        mZongheChart.setPinchZoom(true);
        mZongheChart.animateX(800);
        mZongheChart.getXAxis().setDrawAxisLine(false);
        mZongheChart.getXAxis().setDrawGridLines(false);
        mZongheChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mZongheChart.getXAxis().setLabelCount(12);
        mZongheChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) (value) + "月";
            }
        });

        mZongheChart.getAxisRight().setEnabled(false);
        mZongheChart.getAxisLeft().setAxisMinimum(0f);
        mZongheChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mRootView.zongheSelect(e);
            }

            @Override
            public void onNothingSelected() {
            }
        });
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            float val1 = allSuperBean.getPass().size() >= i ? allSuperBean.getPass().get(i - 1) : 0f;
            float val2 = allSuperBean.getNotPass().size() >= i ? allSuperBean.getNotPass().get(i - 1) : 0f;
            // A float array makes a stacked BarEntry; the order pass then notPass matches the
            // stack labels and the two colors below.
            entries.add(new BarEntry(i, new float[]{val1, val2}));
        }

        BarDataSet set1 = new BarDataSet(entries, "");
        // The legend lists one entry per stack color and names them from these labels.
        set1.setStackLabels(new String[]{"已整改", "未整改"});
        set1.setColors(
                new int[]{
                        rgb("#00A0E9"),
                        rgb("#FF0000")
                });
        BarData data = new BarData(set1);
        data.setDrawValues(false);
        data.setBarWidth(0.5f);
        mZongheChart.setData(data);
        mZongheChart.invalidate();
    }

    /* 区域得分*/
    private void setDateQuyudefen(ChartInfo.RegionsBean regionsBean) {
        // Draws one bar per region at x 0, 1, 2 and so on, each entry carrying its name as data;
        // getName() must have at least as many items as getData(), since each entry reads the name
        // at its own index.
        mQuyudefenChart.getDescription().setEnabled(false);
        mQuyudefenChart.setDrawGridBackground(false);
        mQuyudefenChart.setTouchEnabled(true);
        mQuyudefenChart.setDragEnabled(true);
        mQuyudefenChart.setScaleEnabled(false);
        mQuyudefenChart.setHighlightFullBarEnabled(true);
        mQuyudefenChart.setMaxHighlightDistance(100);
        mQuyudefenChart.setPinchZoom(true);
        mQuyudefenChart.animateX(800);
        mQuyudefenChart.getXAxis().setDrawAxisLine(false);
        mQuyudefenChart.getXAxis().setDrawGridLines(false);
        // Labels are turned upright so long names do not overlap when there is one label per bar.
        mQuyudefenChart.getXAxis().setLabelRotationAngle(90);
        mQuyudefenChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mQuyudefenChart.getXAxis().setLabelCount(regionsBean.getName().size());
        mQuyudefenChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bar x values are list indexes, so the label is the name at that index.
                return regionsBean.getName().get((int) value);
            }
        });

        mQuyudefenChart.getAxisRight().setEnabled(false);
        mQuyudefenChart.getAxisLeft().setAxisMinimum(0f);
        mQuyudefenChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mRootView.quanyudefenSelect(e);
            }

            @Override
            public void onNothingSelected() {
            }
        });
        List<BarEntry> entries = new ArrayList<>();
        List<Float> scoreData = regionsBean.getData();
        for (int i = 0; i < scoreData.size(); i++) {
            float val = scoreData.get(i);
            entries.add(new BarEntry(i, val, regionsBean.getName().get(i)));
        }

        BarDataSet set1 = new BarDataSet(entries, "区域得分");
        set1.setColor(rgb("#00A0E9"));
        BarData data = new BarData(set1);
        data.setDrawValues(false);
        data.setBarWidth(0.5f);
        mQuyudefenChart.setData(data);
        mQuyudefenChart.invalidate();
    }

    /**
     * Draws the twelve-month line for the area named name, found in mChartInfo.getRegionFold(); on
     * no match it returns after the axis setup without calling setData, so the chart keeps its
     * earlier data or, on first use, shows the placeholder.
     */
    private void setDateQuyu(String name) {
        mName = name;
        mQuyuChart.getDescription().setEnabled(false);
        mQuyuChart.setDrawGridBackground(false);
        mQuyuChart.setTouchEnabled(true);
        mQuyuChart.setDragEnabled(true);
        mQuyuChart.setScaleEnabled(false);
        mQuyuChart.setMaxHighlightDistance(100);
        mQuyuChart.setPinchZoom(true);
        mQuyuChart.animateX(800);
        mQuyuChart.setHighlightPerDragEnabled(true);
        mQuyuChart.getXAxis().setDrawAxisLine(false);
        mQuyuChart.getXAxis().setDrawGridLines(false);
        // Forcing 12 labels spreads them evenly over the axis range; with x 0 to 11 the step is 11
        // / 11 = 1, so each label sits on a point.
        mQuyuChart.getXAxis().setLabelCount(12, true);
        mQuyuChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mQuyuChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Line x values run from 0 to 11, so one is added: x 0 gives month 1, x 11 gives
                // month 12, and the modulo wraps x 12 back to month 1.
                return (((int) value) % 12 + 1) + "月";
            }
        });

        mQuyuChart.getAxisRight().setEnabled(false);
        mQuyuChart.getAxisLeft().setAxisMinimum(0f);
        mQuyuChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Uses the captured parameter, so it reports the name this listener was built for.
                mRootView.quyuSelect(name, e);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Hides the legend marker of the single unnamed data set.
        mQuyuChart.getLegend().setForm(Legend.LegendForm.EMPTY);
        ChartInfo.RegionFoldBean.DataBean mDataBean = null;
        // The first match wins; getAreaName() must not return null, or equals would throw
        // NullPointerException.
        for (ChartInfo.RegionFoldBean.DataBean dataBean : mChartInfo.getRegionFold().getData()) {
            if (dataBean.getAreaName().equals(name)) {
                mDataBean = dataBean;
                break;
            }
        }
        if (mDataBean == null) {
            return;
        }
        List<Entry> entries = new ArrayList<>();
        // Always 12 points; the guard is > i because i is zero-based here, unlike the 1-based >= i
        // used in the bar charts.
        for (int i = 0; i < 12; i++) {
            float val1 = mDataBean.getNumber().size() > i ? mDataBean.getNumber().get(i) : 0f;
            entries.add(new Entry(i, val1));

        }

        LineDataSet set1 = new LineDataSet(entries, "");
        set1.setColor(rgb("#EA4C29"));
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setLineWidth(3.0f);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);

        LineData data = new LineData(set1);
        data.setValueTextSize(10f);
        data.setDrawValues(false);
        mQuyuChart.setData(data);
        mQuyuChart.invalidate();
        Entry entry = new Entry();
        // The bar charts use x from 1, but this line uses x from 0, so the first point is at x 0,
        // matching the y read from index 0.
        entry.setX(0);
        // Same padding rule as the loop: an empty number list reports y 0.
        entry.setY(mDataBean.getNumber().size() >= 1 ? mDataBean.getNumber().get(0) : 0f);
        // Reports the first month as the initial selection, so the view shows a value before any
        // tap.
        mRootView.quyuSelect(name, entry);
    }

    /* 部门得分*/
    private void setDateBumendefen(ChartInfo.DeptBean deptBean) {
        // Draws one bar per department at x 0, 1, 2 and so on, with the department name as entry
        // data; getDepts() must have at least as many items as getYield().
        mBumendefenChart.getDescription().setEnabled(false);
        mBumendefenChart.setDrawGridBackground(false);
        mBumendefenChart.setTouchEnabled(true);
        mBumendefenChart.setDragEnabled(true);
        mBumendefenChart.setScaleEnabled(false);
        mBumendefenChart.setHighlightFullBarEnabled(true);
        mBumendefenChart.setMaxHighlightDistance(100);
        mBumendefenChart.setPinchZoom(true);
        mBumendefenChart.animateX(800);
        // Zoom factor that fits about six bars per screen width: 18 departments give 3, while 3
        // departments give 0.5, which is raised to 1, meaning no zoom.
        float max = deptBean.getDepts().size() / 6f;
        if (max < 1) {
            max = 1;
        }
        // zoom multiplies the current scale, so the call with 0 first drops it to the library's
        // minimum X scale; the next call then sets about max instead of compounding on a zoom left
        // by an earlier setData.
        mBumendefenChart.zoom(0, 1, 0, 0);
        mBumendefenChart.zoom(max, 1, 0, 0);
        mBumendefenChart.getXAxis().setDrawAxisLine(false);
        mBumendefenChart.getXAxis().setDrawGridLines(false);
        mBumendefenChart.getXAxis().setLabelRotationAngle(90);
        mBumendefenChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mBumendefenChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return deptBean.getDepts().get((int) value);
            }
        });

        mBumendefenChart.getAxisRight().setEnabled(false);
        mBumendefenChart.getAxisLeft().setAxisMinimum(0f);
        mBumendefenChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mRootView.bumendefenSelect(e);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        List<BarEntry> entries = new ArrayList<>();
        List<Float> yieldData = deptBean.getYield();
        for (int i = 0; i < yieldData.size(); i++) {
            float val = yieldData.get(i);
            entries.add(new BarEntry(i, val, deptBean.getDepts().get(i)));
        }

        BarDataSet set1 = new BarDataSet(entries, "部门得分");
        set1.setColor(rgb("#00A0E9"));
        BarData data = new BarData(set1);
        data.setDrawValues(false);
        data.setBarWidth(0.5f);
        mBumendefenChart.setData(data);
        mBumendefenChart.invalidate();
        // The initial selection mirrors the first bar, with the department name as data like the
        // bar entries, and it is sent only when both lists have an item.
        if (yieldData.size() > 0 && deptBean.getDepts().size() > 0) {
            Entry entry = new Entry();
            entry.setX(0);
            entry.setY(yieldData.get(0));
            entry.setData(deptBean.getDepts().get(0));
            mRootView.bumendefenSelect(entry);
        }
    }

    /**
     * Same twelve-month line as setDateQuyu, keyed by getDept() in mChartInfo.getDeptFold(); the
     * name is stored in mName2 first because both the lookup and the tap callback read that field.
     */
    private void setDateBumen(String name) {
        mName2 = name;
        mBumenChart.getDescription().setEnabled(false);
        mBumenChart.setDrawGridBackground(false);
        mBumenChart.setTouchEnabled(true);
        mBumenChart.setDragEnabled(true);
        mBumenChart.setScaleEnabled(false);
        mBumenChart.setMaxHighlightDistance(100);
        mBumenChart.setPinchZoom(true);
        mBumenChart.animateX(800);
        mBumenChart.getXAxis().setDrawAxisLine(false);
        mBumenChart.getXAxis().setDrawGridLines(false);
        mBumenChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mBumenChart.getXAxis().setLabelCount(12, true);
        mBumenChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (((int) value) % 12 + 1) + "月";
            }
        });

        mBumenChart.getAxisRight().setEnabled(false);
        mBumenChart.getAxisLeft().setAxisMinimum(0f);
        mBumenChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Reads the field at tap time, so it reports the name stored by the latest call.
                mRootView.bumenSelect(mName2, e);
            }

            @Override
            public void onNothingSelected() {
            }
        });
        mBumenChart.getLegend().setForm(Legend.LegendForm.EMPTY);
        ChartInfo.DeptFoldBean.InfosBean infosBean = null;
        for (ChartInfo.DeptFoldBean.InfosBean dataBean : mChartInfo.getDeptFold().getInfos()) {
            if (dataBean.getDept().equals(mName2)) {
                infosBean = dataBean;
                break;
            }
        }
        if (infosBean == null) {
            return;
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            float val1 = infosBean.getInfo().size() > i ? infosBean.getInfo().get(i) : 0f;
            entries.add(new Entry(i, val1));

        }

        LineDataSet set1 = new LineDataSet(entries, "");
        set1.setColor(rgb("#EA4C29"));
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setLineWidth(3.0f);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);

        LineData data = new LineData(set1);
        data.setValueTextSize(10f);
        data.setDrawValues(false);
        mBumenChart.setData(data);
        mBumenChart.invalidate();
        Entry entry = new Entry();
        entry.setX(0);
        entry.setY(infosBean.getInfo().size() >= 1 ? infosBean.getInfo().get(0) : 0f);
        mRootView.bumenSelect(mName2, entry);
    }

    /**
     * Draws one stacked bar per department from the pass and failed lists; with an empty
     * getDeptName() it returns before any setup, leaving the chart on its placeholder or earlier
     * data.
     */
    private void setDateJianguan(ChartInfo.SuperDataBean allSuperBean) {
        if (allSuperBean.getDeptName().size() == 0) {
            return;
        }
        mJianguanChart.getDescription().setEnabled(false);
        mJianguanChart.setDrawGridBackground(false);
        mJianguanChart.setTouchEnabled(true);
        mJianguanChart.setDragEnabled(true);
        mJianguanChart.setScaleEnabled(false);
        mJianguanChart.setHighlightFullBarEnabled(true);
        mJianguanChart.setMaxHighlightDistance(100);
        mJianguanChart.setPinchZoom(true);
        mJianguanChart.animateX(800);
        mJianguanChart.getXAxis().setDrawAxisLine(false);
        mJianguanChart.getXAxis().setDrawGridLines(false);
        mJianguanChart.getXAxis().setLabelRotationAngle(90);
        mJianguanChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mJianguanChart.getXAxis().setLabelCount(allSuperBean.getDeptName().size());
        mJianguanChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return allSuperBean.getDeptName().get((int) value);
            }
        });

        mJianguanChart.getAxisRight().setEnabled(false);
        mJianguanChart.getAxisLeft().setAxisMinimum(0f);
        mJianguanChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Tapping a bar redraws the line chart for that department, whose name is the
                // entry data; that call also reports month 1 to the view before jianguanSelect
                // runs.
                setDateJianguantongji((String) e.getData());
                mRootView.jianguanSelect(e);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        List<BarEntry> entries = new ArrayList<>();
        // The department list sets the bar count; pass and failed are padded with 0 when they are
        // shorter, and extra items are ignored.
        for (int i = 0; i < allSuperBean.getDeptName().size(); i++) {
            float val1 = allSuperBean.getPass().size() > i ? allSuperBean.getPass().get(i) : 0f;
            float val2 = allSuperBean.getFailed().size() > i ? allSuperBean.getFailed().get(i) : 0f;
            // The department name goes into the entry data, which the tap handler casts back to
            // String.
            entries.add(new BarEntry(i, new float[]{val1, val2}, (Object) allSuperBean.getDeptName().get(i)));
        }

        BarDataSet set1 = new BarDataSet(entries, "");
        set1.setStackLabels(new String[]{"已整改", "未整改"});
        set1.setColors(
                new int[]{
                        rgb("#00A0E9"),
                        rgb("#FF0000")
                });
        BarData data = new BarData(set1);
        data.setDrawValues(false);
        data.setBarWidth(0.5f);
        mJianguanChart.setData(data);
        mJianguanChart.invalidate();
    }

    /**
     * Draws two twelve-month lines, passes and not-passes, for the item in
     * mChartInfo.getSuperFold() whose getName() equals name, and stores name in mName3.
     */
    private void setDateJianguantongji(String name) {
        mName3 = name;
        mJianguantongjiChart.getDescription().setEnabled(false);
        mJianguantongjiChart.setDrawGridBackground(false);
        mJianguantongjiChart.setTouchEnabled(true);
        mJianguantongjiChart.setDragEnabled(true);
        mJianguantongjiChart.setScaleEnabled(false);
        mJianguantongjiChart.setMaxHighlightDistance(100);
        mJianguantongjiChart.setPinchZoom(true);
        mJianguantongjiChart.animateX(800);
        mJianguantongjiChart.getXAxis().setDrawAxisLine(false);
        mJianguantongjiChart.getXAxis().setDrawGridLines(false);
        mJianguantongjiChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mJianguantongjiChart.getXAxis().setLabelCount(12, true);
        mJianguantongjiChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (((int) value) % 12 + 1) + "月";
            }
        });

        mJianguantongjiChart.getAxisRight().setEnabled(false);
        mJianguantongjiChart.getAxisLeft().setAxisMinimum(0f);
        ChartInfo.SuperFoldBean.DataBeanX finalSuperData = null;
        for (ChartInfo.SuperFoldBean.DataBeanX dataBean : mChartInfo.getSuperFold().getData()) {
            if (dataBean.getName().equals(name)) {
                finalSuperData = dataBean;
                break;
            }
        }
        // With no match it returns before setData, so the chart keeps its earlier data or shows
        // the placeholder.
        if (finalSuperData == null) {
            return;
        }
        List<Entry> yesList = new ArrayList<>();
        List<Entry> noList = new ArrayList<>();
        // Both lines read the same month object, so padding with 0 applies to both when
        // getAllData() has fewer than twelve items.
        for (int i = 0; i < 12; i++) {
            float val1 = finalSuperData.getAllData().size() > i ? finalSuperData.getAllData().get(i).getPass() : 0f;
            float val2 = finalSuperData.getAllData().size() > i ? finalSuperData.getAllData().get(i).getNoPass() : 0f;
            yesList.add(new Entry(i, val1));
            noList.add(new Entry(i, val2));
        }

        LineDataSet set1 = new LineDataSet(yesList, "已整改");
        LineDataSet set2 = new LineDataSet(noList, "未整改");
        set1.setColor(rgb("#74CFA8"));
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setLineWidth(3.0f);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);

        set2.setColor(rgb("#EC5733"));
        set2.setMode(LineDataSet.Mode.LINEAR);
        set2.setLineWidth(3.0f);
        set2.setDrawCircles(false);
        set2.setDrawCircleHole(false);

        // Two data sets in one LineData; the legend names them from their labels and the colors
        // tell them apart.
        LineData data = new LineData(set1, set2);
        data.setDrawValues(false);

        mJianguantongjiChart.setData(data);
        mJianguantongjiChart.invalidate();
        // Copied into a new local because finalSuperData is reassigned in the loop, so it is not
        // effectively final and cannot be captured by the anonymous listener.
        ChartInfo.SuperFoldBean.DataBeanX finalSuperData1 = finalSuperData;
        mJianguantongjiChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // x is the zero-based month, so the view gets a 1-based month: tapping x 4 reports
                // month 5 with the values of getAllData().get(4).
                int month = (int) e.getX();
                ChartFullScreenPresenter.this.mRootView.jianguantongjiSelect(name, month + 1,
                        finalSuperData1.getAllData().size() > month ? finalSuperData1.getAllData().get(month).getPass() : 0f,
                        finalSuperData1.getAllData().size() > month ? finalSuperData1.getAllData().get(month).getNoPass() : 0f);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The initial selection is month 1, with values of 0 when getAllData() is empty.
        mRootView.jianguantongjiSelect(name, 1,
                finalSuperData.getAllData().size() >= 1 ? finalSuperData.getAllData().get(0).getPass() : 0f,
                finalSuperData.getAllData().size() >= 1 ? finalSuperData.getAllData().get(0).getNoPass() : 0f);
    }

    /**
     * Draws one bar per point type, with its score as height and the PointTypeBean itself as entry
     * data, so both the tap callback and the value labels can read it.
     */
    private void setDateDianweileixing(List<ChartInfo.PointTypeBean> pointType) {
        mDianweileixingChart.getDescription().setEnabled(false);
        mDianweileixingChart.setDrawGridBackground(false);
        mDianweileixingChart.setTouchEnabled(true);
        mDianweileixingChart.setDragEnabled(true);
        mDianweileixingChart.setScaleEnabled(false);
        mDianweileixingChart.setHighlightFullBarEnabled(true);
        mDianweileixingChart.setMaxHighlightDistance(100);
        mDianweileixingChart.setPinchZoom(true);
        mDianweileixingChart.animateX(800);
        // Same zoom rule as the department chart: about six bars per screen width, never below 1.
        float max = pointType.size() / 6f;
        if (max < 1) {
            max = 1;
        }
        mDianweileixingChart.zoom(0, 1, 0, 0);
        mDianweileixingChart.zoom(max, 1, 0, 0);
        mDianweileixingChart.getXAxis().setDrawAxisLine(false);
        mDianweileixingChart.getXAxis().setDrawGridLines(false);
        mDianweileixingChart.getXAxis().setLabelRotationAngle(90);
        mDianweileixingChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mDianweileixingChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                // Returns an empty label for axis positions past the last type.
                if (index >= pointType.size()) return "";
                return pointType.get(index).getTypeName();
            }
        });

        mDianweileixingChart.getAxisRight().setEnabled(false);
        mDianweileixingChart.getAxisLeft().setAxisMinimum(0f);
        mDianweileixingChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mRootView.dianweileixingName((ChartInfo.PointTypeBean) e.getData());
            }

            @Override
            public void onNothingSelected() {
            }
        });

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < pointType.size(); i++) {
            float val = pointType.get(i).getScore().floatValue();
            entries.add(new BarEntry(i, val, pointType.get(i)));
        }

        BarDataSet set1 = new BarDataSet(entries, "点位类型");
        set1.setColor(rgb("#00A0E9"));
        BarData data = new BarData(set1);
        // Unlike the other charts, values are drawn here, with the text supplied by the formatter
        // below.
        data.setDrawValues(true);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                ChartInfo.PointTypeBean data = (ChartInfo.PointTypeBean) barEntry.getData();
                // Each bar's label is its ranking, a line break and its score, both read from the
                // bean stored on the entry.
                return data.getRanking() + "\n" + data.getScore();
            }
        });
        data.setBarWidth(0.5f);
        mDianweileixingChart.setData(data);
        mDianweileixingChart.invalidate();

        // The initial selection is the first type, skipped on an empty list.
        if (pointType.size() > 0) {
            mRootView.dianweileixingName( pointType.get(0));
        }
    }

    /**
     * Parses a hex color with or without a leading '#' and keeps only the low 24 bits as RGB:
     * "#00A0E9" gives r 0, g 160, b 233. An alpha byte in an eight-digit string is dropped by the
     * masks, and non-hex text makes parseLong throw NumberFormatException.
     */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
