/*
 * Loads five sets of chart data one request after another and draws them into nine MPAndroidChart
 * views that the view hands over through setChart. onCreate reads a stored token and starts the
 * chain with getGlobalList. Each successful response is kept in a field, drawn, and then starts
 * the next request, in the order global, area, department, supervision, point type, so one failure
 * ends the chain. Tapping a bar in the region, department or supervision bar chart redraws the
 * matching monthly line chart from the kept response and records the chosen name. declick then
 * passes that name and response to a fullscreen page, and pull-to-refresh restarts the chain from
 * the first request.
 */
package com.example.citymanage.module.chart.di;

import android.graphics.Color;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.ChartInfo;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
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
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the activity; it keeps every response and selected name so that declick can pass them
 * on, and it listens for pull-to-refresh so the whole chain can be reloaded.
 */
@ActivityScope
public class ChartPresenter extends BasePresenter<ChartContract.Model, ChartContract.View> implements OnRefreshListener {
    /**
     * Passed to every subscriber in the request chain.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Provides the top activity, which is the context for reading the token and for the progress
     * subscriber of the first request.
     */
    @Inject
    AppManager mAppManager;
    /**
     * Read once in onCreate and sent with all five chart requests.
     */
    private String mToken;

    /**
     * Area response, also the source of the per-region monthly lines. It must be set before
     * setDateQuyu runs, and declick sends it for types 3 and 4.
     */
    private ChartInfo mChartInfo;
    /**
     * The nine chart fields stay null until setChart is called, and every drawing method uses them
     * without a check.
     */
    private BarChart quanyuChart;
    private BarChart zongheChart;
    private BarChart quyudefenChart;
    private LineChart quyuChart;
    private BarChart bumendefenChart;
    private LineChart bumenChart;
    private BarChart jianguanChart;
    private LineChart jianguantongjiChart;
    private BarChart dianweileixingChart;
    /**
     * Region whose monthly line is shown at the moment, set by setDateQuyu even when no data is
     * found for it.
     */
    private String mName;
    /**
     * Department whose monthly line is shown, set by setDateBumen; declick sends it as "name2".
     */
    private String mName2;
    /**
     * Supervision unit whose monthly lines are shown, set by setDateJianguantongji; declick sends
     * it as "name3".
     */
    private String mName3;
    /**
     * Global response, sent by declick for types 1 and 2.
     */
    private ChartInfo mChartInfoF;
    /**
     * Supervision response, read by setDateJianguantongji and sent for types 7 and 8.
     */
    private ChartInfo mChartInfo3;
    /**
     * Department response, read by setDateBumen and sent for types 5 and 6.
     */
    private ChartInfo mChartInfo2;
    /**
     * Point-type response, sent for type 9.
     */
    private ChartInfo mChartInfo4;

    @Inject
    public ChartPresenter(ChartContract.Model model, ChartContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected objects are dropped after the base presenter's own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    /**
     * Runs on the ON_CREATE lifecycle event. The token has to be read before getGlobalList,
     * because that request and every later one in the chain send mToken.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        getGlobalList();
    }

    /**
     * Must be called before the first response arrives, because each drawing method uses these
     * fields directly. The placeholder text shows on any chart that has not yet been given data.
     */
    public void setChart(BarChart quanyuChart, BarChart zongheChart, BarChart quyudefenChart, LineChart quyuChart, BarChart bumendefenChart, LineChart bumenChart, BarChart jianguanChart, LineChart jianguantongjiChart, BarChart dianweileixingChart) {
        this.quanyuChart = quanyuChart;
        this.zongheChart = zongheChart;
        this.quyudefenChart = quyudefenChart;
        this.quyuChart = quyuChart;
        this.bumendefenChart = bumendefenChart;
        this.bumenChart = bumenChart;
        this.jianguanChart = jianguanChart;
        this.jianguantongjiChart = jianguantongjiChart;
        this.dianweileixingChart = dianweileixingChart;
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
     * 全域、综合得分
     */
    private void getGlobalList() {
        // This first request uses a ProgressSubscriber, unlike the others. hideLoading is called
        // on both success and error, so the loading state ends either way.
        mModel.chartGlobal(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<ChartInfo>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(ChartInfo chartInfo) {
                        super.onNext(chartInfo);
                        // The response is kept before drawing so that declick can send it for
                        // types 1 and 2.
                        mChartInfoF = chartInfo;
                        setDateQuanyu(chartInfo.getAllAre());
                        setDateZonghe(chartInfo.getAllSuper());
                        mRootView.show1();
                        // The next request starts only after both global charts are drawn. This
                        // keeps the chain in order: area starts only after global has succeeded.
                        getAreaList();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("数据请求异常，请重试");
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 区域得分，之后依次加载部门、监管、点位类型数据
     */
    private void getAreaList() {
        // If this request fails, only a message is shown. onError does not call super, and
        // getDeptList is never started, so the later charts keep their placeholder text.
        mModel.chartArea(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ChartInfo>(mErrorHandler) {
                    @Override
                    public void onNext(ChartInfo chartInfo) {
                        // Stored before drawing because setDateQuyudefen immediately calls
                        // setDateQuyu, which searches mChartInfo for the first region's monthly
                        // numbers.
                        mChartInfo = chartInfo;
                        setDateQuyudefen(chartInfo.getRegions());
                        mRootView.show2();
                        getDeptList();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("数据请求异常，请重试");
                    }
                });
    }

    /**
     * Department scores, then the supervision request. Its error handling matches the area
     * request: show a message and stop the chain.
     */
    private void getDeptList() {
        mModel.chartDept(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ChartInfo>(mErrorHandler) {
                    @Override
                    public void onNext(ChartInfo chartInfo) {
                        // Must be set before setDateBumendefen, which calls setDateBumen, and
                        // setDateBumen reads mChartInfo2.
                        mChartInfo2 = chartInfo;
                        setDateBumendefen(chartInfo.getDept());
                        mRootView.show3();
                        getSuperviseList();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("数据请求异常，请重试");
                    }
                });
    }

    /**
     * Supervision data, then the point-type request.
     */
    private void getSuperviseList() {
        mModel.chartSupervise(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ChartInfo>(mErrorHandler) {
                    @Override
                    public void onNext(ChartInfo chartInfo) {
                        // Must be set before setDateJianguan, which calls setDateJianguantongji,
                        // and that method reads mChartInfo3.
                        mChartInfo3 = chartInfo;
                        // There is no show call here. setDateJianguan reveals its own section only
                        // when the response has at least one name, and the point-type request
                        // starts either way.
                        setDateJianguan(chartInfo.getSuperData());
                        getPointTypeList();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("数据请求异常，请重试");
                    }
                });
    }

    /**
     * Last request in the chain; its success reveals the fifth section and nothing further is
     * started.
     */
    private void getPointTypeList() {
        mModel.chartPointType(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ChartInfo>(mErrorHandler) {
                    @Override
                    public void onNext(ChartInfo chartInfo) {
                        mChartInfo4 = chartInfo;
                        setDateDianweileixing(chartInfo.getPointType());
                        mRootView.show5();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("数据请求异常，请重试");
                    }
                });
    }

    /**
     * Maps a section number to the fullscreen route, always passing that number as "type". Paired
     * numbers share one stored response; 3 to 8 also pass the current selection under "name",
     * "name2" or "name3". Any other value does nothing. Each stored response is still null until
     * its request has succeeded.
     */
    public void declick(int whichClick) {
        switch (whichClick) {
            case 1:
            case 2:
                ARouter.getInstance().build("/PAGE/chart/fullscreen")
                        .withInt("type",whichClick)
                        .withSerializable("data1", mChartInfoF)
                        .navigation();
                break;
            case 3:
            case 4:
                ARouter.getInstance().build("/PAGE/chart/fullscreen")
                        .withInt("type",whichClick)
                        .withString("name", mName)
                        .withSerializable("data1", mChartInfo)
                        .navigation();
                break;
            case 5:
            case 6:
                ARouter.getInstance().build("/PAGE/chart/fullscreen")
                        .withInt("type",whichClick)
                        .withString("name2", mName2)
                        .withSerializable("data1", mChartInfo2)
                        .navigation();
                break;
            case 7:
            case 8:
                ARouter.getInstance().build("/PAGE/chart/fullscreen")
                        .withInt("type",whichClick)
                        .withString("name3", mName3)
                        .withSerializable("data1", mChartInfo3)
                        .navigation();
                break;
            case 9:
                ARouter.getInstance().build("/PAGE/chart/fullscreen")
                        .withInt("type",whichClick)
                        .withSerializable("data1", mChartInfo4)
                        .navigation();
                break;
        }
    }

    /**
     * Draws twelve monthly bars with x from 1 to 12 and a fixed y range of 0 to 100. A tapped bar
     * is passed straight to the view.
     */
    private void setDateQuanyu(ChartInfo.AllAreBean allAreBean) {
        quanyuChart.getDescription().setEnabled(false);
        quanyuChart.setDrawGridBackground(false);
        quanyuChart.setTouchEnabled(true);
        quanyuChart.setDragEnabled(false);
        quanyuChart.setScaleEnabled(false);
        quanyuChart.setHighlightFullBarEnabled(true);
        quanyuChart.setMaxHighlightDistance(100f);
        quanyuChart.setPinchZoom(true);
        quanyuChart.animateX(800);
        quanyuChart.getXAxis().setDrawAxisLine(false);
        quanyuChart.getXAxis().setDrawGridLines(false);
        quanyuChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        quanyuChart.getXAxis().setLabelCount(12);
        quanyuChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bars sit at x = 1 to 12, so the label is the x value itself, for example 3
                // becomes "3月".
                return (int) value + "月";
            }
        });
        quanyuChart.getAxisRight().setEnabled(false);
        quanyuChart.getAxisLeft().setAxisMinimum(0f);
        quanyuChart.getAxisLeft().setAxisMaximum(100f);
        quanyuChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mRootView.quanyuSelect(e);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        zongheChart.highlightValues(new Highlight[]{new Highlight(0f, 0, 0)});

        List<BarEntry> datas = new ArrayList<>();
        List<Float> allAreDatas = allAreBean.getScores();
        // Months with no score get zero. For example, three scores fill months 1 to 3, and months
        // 4 to 12 get bars of height 0.
        for (int i = 1; i <= 12; i++) {
            datas.add(new BarEntry(i, allAreDatas.size() >= i ? allAreDatas.get(i - 1) : 0f));
        }
        BarDataSet set = new BarDataSet(datas, "综合得分");
        set.setColor(rgb("#00A0E9"));

        BarData lineData = new BarData(set);
        lineData.setDrawValues(false);
        lineData.setBarWidth(0.5f);
        quanyuChart.setData(lineData);
        quanyuChart.invalidate();

        // Gives the view a month 1 value before any tap; if the score list is empty, this is 0.
        Entry entry = new Entry();
        entry.setX(1);
        entry.setY(allAreDatas.size() >= 1 ? allAreDatas.get(0) : 0f);
        mRootView.quanyuSelect(entry);
    }

    /**
     * Draws twelve stacked monthly bars, each holding [pass, notPass] in that order, which matches
     * the two stack labels and the blue then red colors below.
     */
    private void setDateZonghe(ChartInfo.AllSuperBean allSuperBean) {
        zongheChart.getDescription().setEnabled(false);
        zongheChart.setDrawGridBackground(false);
        zongheChart.setTouchEnabled(true);
        zongheChart.setDragEnabled(false);
        zongheChart.setScaleEnabled(false);
        quanyuChart.setHighlightFullBarEnabled(true);
        quanyuChart.setMaxHighlightDistance(100f);
        zongheChart.setPinchZoom(true);
        zongheChart.animateX(800);
        zongheChart.getXAxis().setDrawAxisLine(false);
        zongheChart.getXAxis().setDrawGridLines(false);
        zongheChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        zongheChart.getXAxis().setLabelCount(12);
        zongheChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "月";
            }
        });
        zongheChart.getAxisRight().setEnabled(false);
        zongheChart.getAxisLeft().setAxisMinimum(0f);
        zongheChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mRootView.zongheSelect(e);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        List<BarEntry> datas = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Each list is padded on its own. For example, pass = [5] and notPass = [2, 3] give
            // month 1 [5, 2], month 2 [0, 3] and months 3 to 12 [0, 0].
            BarEntry barEntry = new BarEntry(i,
                    new float[]{allSuperBean.getPass().size() >= i ? allSuperBean.getPass().get(i - 1) : 0f, allSuperBean.getNotPass().size() >= i ? allSuperBean.getNotPass().get(i - 1) : 0f});
            datas.add(barEntry);
        }
        BarDataSet set = new BarDataSet(datas, "");
        set.setStackLabels(new String[]{"已整改", "未整改"});
        set.setColors(new int[]{rgb("#00A0E9"), rgb("#FF0000")});

        BarData lineData = new BarData(set);
        lineData.setDrawValues(false);
        lineData.setBarWidth(0.5f);
        zongheChart.setData(lineData);
        zongheChart.invalidate();

        // Reports month 1's stack to the view as the default selection, with zero for any value
        // that is missing.
        BarEntry barEntry = new BarEntry(1, new float[]{allSuperBean.getPass().size() >= 1 ? allSuperBean.getPass().get(0) : 0f, allSuperBean.getNotPass().size() >= 1 ? allSuperBean.getNotPass().get(0) : 0f});
        mRootView.zongheSelect(barEntry);
    }

    /**
     * One bar per region at x = its index. Each entry carries the region name as data, and the tap
     * listener casts that data back to a String to redraw the monthly line for that region.
     */
    private void setDateQuyudefen(ChartInfo.RegionsBean regionsBean) {
        quyudefenChart.getDescription().setEnabled(false);
        quyudefenChart.setDrawGridBackground(false);
        quyudefenChart.setTouchEnabled(true);
        quyudefenChart.setDragEnabled(false);
        quyudefenChart.setScaleEnabled(false);
        quyudefenChart.setHighlightFullBarEnabled(true);
        quyudefenChart.setMaxHighlightDistance(100f);
        quyudefenChart.setPinchZoom(true);
        quyudefenChart.animateX(800);
        quyudefenChart.getXAxis().setDrawAxisLine(false);
        quyudefenChart.getXAxis().setDrawGridLines(false);
        quyudefenChart.getXAxis().setLabelRotationAngle(90f);
        quyudefenChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        quyudefenChart.getXAxis().setLabelCount(regionsBean.getName().size());
        quyudefenChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is used directly as an index into the name list.
                return regionsBean.getName().get((int) value);
            }
        });
        quyudefenChart.getAxisRight().setEnabled(false);
        quyudefenChart.getAxisLeft().setAxisMinimum(0f);
        quyudefenChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                String name = (String) e.getData();
                setDateQuyu(name);
                mRootView.quanyudefenSelect(e);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        List<BarEntry> datas = new ArrayList<>();
        List<Float> regionsDatas = regionsBean.getData();
        // The loop follows the data list but also reads the name at the same index, so the name
        // list must be at least as long as the data list.
        for (int i = 0; i < regionsDatas.size(); i++) {
            BarEntry barEntry = new BarEntry(i, regionsDatas.get(i), regionsBean.getName().get(i));
            datas.add(barEntry);
        }
        BarDataSet set = new BarDataSet(datas, "区域得分");
        set.setColor(rgb("#00A0E9"));

        BarData lineData = new BarData(set);
        lineData.setDrawValues(false);
        lineData.setBarWidth(0.5f);
        quyudefenChart.setData(lineData);
        quyudefenChart.invalidate();

        // When at least one region is present, the first region is selected by default, and its
        // monthly line is drawn.
        if (regionsDatas.size() > 0) {
            Entry entry = new Entry();
            entry.setX(0);
            entry.setY(regionsDatas.get(0));
            entry.setData(regionsBean.getName().get(0));
            mRootView.quanyudefenSelect(entry);
            setDateQuyu(regionsBean.getName().get(0));
        }
    }

    /**
     * Returns the region last passed to setDateQuyu, or null before the area response has been
     * drawn.
     */
    public String getName(){
        return mName;
    }

    /**
     * Called both for the default first region and on every region tap. Each call replaces the tap
     * listener, so the name it reports is always the latest region. If mChartInfo has no entry
     * whose areaName equals the name, the method returns after configuring the chart, and the old
     * line and the view's old selection remain.
     */
    private void setDateQuyu(final String name) {
        mName =name;
        quyuChart.getDescription().setEnabled(false);
        quyuChart.setDrawGridBackground(false);
        quyuChart.setTouchEnabled(true);
        quyuChart.setDragEnabled(true);
        quyuChart.setScaleEnabled(false);
        quyuChart.setMaxHighlightDistance(100f);
        quyuChart.setPinchZoom(true);
        quyuChart.animateX(800);
        quyuChart.setHighlightPerDragEnabled(true);
        quyuChart.getXAxis().setDrawAxisLine(false);
        quyuChart.getXAxis().setDrawGridLines(false);
        // Forces exactly twelve labels across the twelve points at x = 0 to 11.
        quyuChart.getXAxis().setLabelCount(12, true);
        quyuChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        quyuChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Points are at x = 0 to 11, so the label adds one: 0 becomes "1月" and 11 becomes
                // "12月". The modulo wraps any value of 12 or more back into range.
                return (int) value % 12 + 1 + "月";
            }
        });
        quyuChart.getAxisRight().setEnabled(false);
        quyuChart.getAxisLeft().setAxisMinimum(0f);
        quyuChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mRootView.quyuSelect(name, e);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        quyuChart.getLegend().setForm(Legend.LegendForm.EMPTY);

        ChartInfo.RegionFoldBean.DataBean dataBean = null;
        // The first region whose areaName equals the name wins; later duplicates are ignored.
        for (ChartInfo.RegionFoldBean.DataBean bean : mChartInfo.getRegionFold().getData()) {
            if (bean.getAreaName().equals(name)) {
                dataBean = bean;
                break;
            }
        }
        if (dataBean == null) return;

        List<Entry> sData = new ArrayList<>();

        // Always twelve points. Months past the end of the number list are drawn as 0.
        for (int i = 0; i < 12; i++) {
            Entry dataSet = new Entry(i, dataBean.getNumber().size() > i ? dataBean.getNumber().get(i) : 0f);
            sData.add(dataSet);
        }

        LineDataSet dataSetB = new LineDataSet(sData, "");
        dataSetB.setColor(rgb("#EA4C29"));
        dataSetB.setMode(LineDataSet.Mode.LINEAR);
        dataSetB.setLineWidth(3f);
        dataSetB.setDrawCircles(false);
        dataSetB.setDrawCircleHole(false);

        LineData lineData = new LineData(dataSetB);
        lineData.setValueTextSize(10f);
        lineData.setDrawValues(false);
        quyuChart.setData(lineData);
        quyuChart.invalidate();

        // Reports January (x = 0) to the view as the default point of the new line.
        Entry entry = new Entry();
        entry.setX(0);
        entry.setY(dataBean.getNumber().size() >= 1 ? dataBean.getNumber().get(0) : 0f);
        mRootView.quyuSelect(name, entry);
    }

    /**
     * Department bars, laid out like the region chart. This chart can be dragged, and it is zoomed
     * so that long lists scroll sideways instead of squeezing the bars.
     */
    private void setDateBumendefen(final ChartInfo.DeptBean deptBean) {
        bumendefenChart.getDescription().setEnabled(false);
        bumendefenChart.setDrawGridBackground(false);
        bumendefenChart.setTouchEnabled(true);
        bumendefenChart.setDragEnabled(true);
        bumendefenChart.setScaleEnabled(false);
        bumendefenChart.setHighlightFullBarEnabled(true);
        bumendefenChart.setMaxHighlightDistance(100f);
        bumendefenChart.setPinchZoom(true);
        bumendefenChart.animateX(800);
        // show about six bars per screen, scroll for the rest
        float scalex = deptBean.getDepts().size() / 6f;
        if(scalex<1){
            scalex=1;
        }
        // A factor of 0 falls below the chart's minimum scale and is clamped to it, which resets
        // the zoom. The next call then sets the scale from that reset point, not on top of the
        // zoom left by an earlier load such as a refresh.
        bumendefenChart.zoom(0, 1, 0, 0);
        bumendefenChart.zoom(scalex, 1, 0, 0);

        bumendefenChart.getXAxis().setDrawAxisLine(false);
        bumendefenChart.getXAxis().setDrawGridLines(false);
        bumendefenChart.getXAxis().setLabelRotationAngle(90f);
        bumendefenChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        bumendefenChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // An x value past the end of the list gets an empty label instead of an exception.
                if (deptBean.getDepts().size() > (int) value)
                    return deptBean.getDepts().get((int) value);
                return "";
            }
        });
        bumendefenChart.getAxisRight().setEnabled(false);
        bumendefenChart.getAxisLeft().setAxisMinimum(0f);
        bumendefenChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Entry data is the department name set in the loop below, which selects the
                // monthly line to draw.
                setDateBumen((String) e.getData());
                mRootView.bumendefenSelect(e);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        List<BarEntry> datas = new ArrayList<>();
        List<Float> deptDatas = deptBean.getYield();
        // The yield list sets the bar count, and the department name at the same index becomes the
        // label data, so the name list must be at least as long.
        for (int i = 0; i < deptDatas.size(); i++) {
            BarEntry barEntry = new BarEntry(i, deptDatas.get(i), deptBean.getDepts().get(i));
            datas.add(barEntry);
        }

        BarDataSet set = new BarDataSet(datas, "部门得分");
        set.setColor(rgb("#00A0E9"));
        BarData lineData = new BarData(set);
        lineData.setDrawValues(false);
        lineData.setBarWidth(0.5f);
        bumendefenChart.setData(lineData);
        bumendefenChart.invalidate();

        // When at least one department is present, the first department is selected by default.
        if (deptDatas.size() > 0) {
            Entry entry = new Entry();
            entry.setX(0);
            entry.setY(deptDatas.get(0));
            entry.setData(deptBean.getDepts().get(0));
            mRootView.bumendefenSelect(entry);
            setDateBumen(deptBean.getDepts().get(0));
        }
    }

    /**
     * Same flow as setDateQuyu, but it searches mChartInfo2's department fold by dept name and
     * stores the choice in mName2. If there is no match, it returns with the old line still drawn.
     */
    private void setDateBumen(final String name) {
        mName2 = name;
        bumenChart.getDescription().setEnabled(false);
        bumenChart.setDrawGridBackground(false);
        bumenChart.setTouchEnabled(true);
        bumenChart.setDragEnabled(true);
        bumenChart.setScaleEnabled(false);
        bumenChart.setMaxHighlightDistance(100f);
        bumenChart.setPinchZoom(true);
        bumenChart.animateX(800);
        bumenChart.getXAxis().setDrawAxisLine(false);
        bumenChart.getXAxis().setDrawGridLines(false);
        bumenChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        bumenChart.getXAxis().setLabelCount(12, true);
        bumenChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value % 12 + 1 + "月";
            }
        });
        bumenChart.getAxisRight().setEnabled(false);
        bumenChart.getAxisLeft().setAxisMinimum(0f);
        bumenChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mRootView.bumenSelect(name, e);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        bumenChart.getLegend().setForm(Legend.LegendForm.EMPTY);

        ChartInfo.DeptFoldBean.InfosBean dataBean = null;
        // The first department whose name equals the argument is used.
        for (ChartInfo.DeptFoldBean.InfosBean bean : mChartInfo2.getDeptFold().getInfos()) {
            if (bean.getDept().equals(name)) {
                dataBean = bean;
                break;
            }
        }
        if (dataBean == null) return;

        List<Entry> sData = new ArrayList<>();

        // Twelve points, x = 0 to 11; missing months are 0.
        for (int i = 0; i < 12; i++) {
            Entry dataSet = new Entry(i, dataBean.getInfo().size() > i ? dataBean.getInfo().get(i) : 0f);
            sData.add(dataSet);
        }

        LineDataSet dataSetB = new LineDataSet(sData, "");
        dataSetB.setColor(rgb("#EA4C29"));
        dataSetB.setMode(LineDataSet.Mode.LINEAR);
        dataSetB.setLineWidth(3f);
        dataSetB.setDrawCircles(false);
        dataSetB.setDrawCircleHole(false);

        LineData lineData = new LineData(dataSetB);
        lineData.setValueTextSize(10f);
        lineData.setDrawValues(false);
        bumenChart.setData(lineData);
        bumenChart.invalidate();

        Entry entry = new Entry();
        entry.setX(0);
        entry.setY(dataBean.getInfo().size() >= 1 ? dataBean.getInfo().get(0) : 0f);
        mRootView.bumenSelect(name, entry);
    }

    /**
     * With no unit names, it returns before show4, so the supervision section is not revealed and
     * the chart stays empty.
     */
    private void setDateJianguan(final ChartInfo.SuperDataBean allSuperBean) {
        if (allSuperBean.getDeptName().size() == 0) return;
        mRootView.show4();
        jianguanChart.getDescription().setEnabled(false);
        jianguanChart.setDrawGridBackground(false);
        jianguanChart.setTouchEnabled(true);
        jianguanChart.setDragEnabled(false);
        jianguanChart.setScaleEnabled(false);
        jianguanChart.setHighlightFullBarEnabled(true);
        jianguanChart.setMaxHighlightDistance(100f);
        jianguanChart.setPinchZoom(true);
        jianguanChart.animateX(800);

        jianguanChart.getXAxis().setDrawAxisLine(false);
        jianguanChart.getXAxis().setDrawGridLines(false);
        jianguanChart.getXAxis().setLabelRotationAngle(90f);
        jianguanChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per unit; the formatter below gives an empty label for any x outside the list.
        jianguanChart.getXAxis().setLabelCount(allSuperBean.getDeptName().size());
        jianguanChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (allSuperBean.getDeptName().size() > (int) value)
                    return allSuperBean.getDeptName().get((int) value);
                return "";
            }
        });
        jianguanChart.getAxisRight().setEnabled(false);
        jianguanChart.getAxisLeft().setAxisMinimum(0f);
        jianguanChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                setDateJianguantongji((String) e.getData());
                mRootView.jianguanSelect(e);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        List<BarEntry> datas = new ArrayList<>();
        // The bar count follows the name list. Pass and failed values are padded with 0 when
        // shorter, and each stack is [pass, failed].
        for (int i = 0; i < allSuperBean.getDeptName().size(); i++) {
            BarEntry barEntry = new BarEntry(i,
                    new float[]{allSuperBean.getPass().size() > i ? allSuperBean.getPass().get(i) : 0f, allSuperBean.getFailed().size() > i ? allSuperBean.getFailed().get(i) : 0f},
                    allSuperBean.getDeptName().get(i));
            datas.add(barEntry);
        }
        BarDataSet set = new BarDataSet(datas, "");
        set.setStackLabels(new String[]{"已整改", "未整改"});
        set.setColors(new int[]{rgb("#00A0E9"), rgb("#FF0000")});

        BarData lineData = new BarData(set);
        lineData.setDrawValues(false);
        lineData.setBarWidth(0.5f);
        jianguanChart.setData(lineData);
        jianguanChart.invalidate();

        if (allSuperBean.getDeptName().size() > 0) {
            // The first unit's monthly lines are drawn by default, so the line chart is filled
            // without a tap.
            setDateJianguantongji(allSuperBean.getDeptName().get(0));

            BarEntry barEntry = new BarEntry(1, new float[]{allSuperBean.getPass().size() >= 1 ? allSuperBean.getPass().get(0) : 0f, allSuperBean.getFailed().size() >= 1 ? allSuperBean.getFailed().get(0) : 0f}, allSuperBean.getDeptName().get(0));
            mRootView.jianguanSelect(barEntry);
        }
    }

    /**
     * Draws two monthly lines, one for pass and one for noPass, for the named unit from
     * mChartInfo3's supervision fold. It returns early if that fold is null or has no matching
     * name. Because the tap listener is registered only at the end, an early return keeps the
     * previous listener and its old unit.
     */
    private void setDateJianguantongji(final String name) {
        mName3 = name;
        jianguantongjiChart.getDescription().setEnabled(false);
        jianguantongjiChart.setDrawGridBackground(false);
        jianguantongjiChart.setTouchEnabled(true);
        jianguantongjiChart.setDragEnabled(true);
        jianguantongjiChart.setScaleEnabled(false);
        jianguantongjiChart.setMaxHighlightDistance(100f);
        jianguantongjiChart.setPinchZoom(true);
        jianguantongjiChart.animateX(800);
        jianguantongjiChart.getXAxis().setDrawAxisLine(false);
        jianguantongjiChart.getXAxis().setDrawGridLines(false);
        jianguantongjiChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        jianguantongjiChart.getXAxis().setLabelCount(12, true);
        jianguantongjiChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value % 12 + 1 + "月";
            }
        });
        jianguantongjiChart.getAxisRight().setEnabled(false);
        jianguantongjiChart.getAxisLeft().setAxisMinimum(0f);

        ChartInfo.SuperFoldBean superFoldBean = mChartInfo3.getSuperFold();
        if (superFoldBean == null)
            return;
        ChartInfo.SuperFoldBean.DataBeanX dataBean = null;
        for (ChartInfo.SuperFoldBean.DataBeanX bean : superFoldBean.getData()) {
            if (bean.getName().equals(name)) {
                dataBean = bean;
                break;
            }
        }
        if (dataBean == null) return;

        List<Entry> sData1 = new ArrayList<>();
        List<Entry> sData2 = new ArrayList<>();

        // Both lines always get twelve points at x = 0 to 11. Months beyond allData are 0 on both
        // lines.
        for (int i = 0; i < 12; i++) {
            Entry data1 = new Entry(i, dataBean.getAllData().size() > i ? dataBean.getAllData().get(i).getPass() : 0f);
            Entry data2 = new Entry(i, dataBean.getAllData().size() > i ? dataBean.getAllData().get(i).getNoPass() : 0f);
            sData1.add(data1);
            sData2.add(data2);
        }

        LineDataSet dataSetB1 = new LineDataSet(sData1, "已整改");
        LineDataSet dataSetB2 = new LineDataSet(sData2, "未整改");

        dataSetB1.setColor(rgb("#74CFA8"));
        dataSetB1.setMode(LineDataSet.Mode.LINEAR);
        dataSetB1.setLineWidth(3f);
        dataSetB1.setDrawCircles(false);
        dataSetB1.setDrawCircleHole(false);

        dataSetB2.setColor(rgb("#EC5733"));
        dataSetB2.setMode(LineDataSet.Mode.LINEAR);
        dataSetB2.setLineWidth(3f);
        dataSetB2.setDrawCircles(false);
        dataSetB2.setDrawCircleHole(false);

        LineData lineData = new LineData(dataSetB1, dataSetB2);
        lineData.setDrawValues(false);
        jianguantongjiChart.setData(lineData);
        jianguantongjiChart.invalidate();

        // A final copy is needed because dataBean is reassigned in the search loop and so cannot
        // be captured by the anonymous listener.
        final ChartInfo.SuperFoldBean.DataBeanX dataBeanF = dataBean;
        jianguantongjiChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // x is the month index from 0 to 11. The view gets the 1-based month, and the pass
                // and noPass values are read again from the captured bean rather than from the
                // tapped line. For example, tapping x = 2 reports month 3.
                int month = (int)e.getX();
                mRootView.jianguantongjiSelect(name, month+1,
                        dataBeanF.getAllData().size() > month ? dataBeanF.getAllData().get(month).getPass() : 0f,
                        dataBeanF.getAllData().size() > month ? dataBeanF.getAllData().get(month).getNoPass() : 0f);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Reports month 1 as the default selection, with zeros when allData is empty.
        mRootView.jianguantongjiSelect(name, 1,
                dataBean.getAllData().size() >= 1 ? dataBean.getAllData().get(0).getPass() : 0f,
                dataBean.getAllData().size() >= 1 ? dataBean.getAllData().get(0).getNoPass() : 0f);
    }

    /**
     * Bars of point-type scores. Each entry carries its whole bean as data, so a tap hands the
     * bean straight to the view. It zooms the same way as the department chart.
     */
    private void setDateDianweileixing(final List<ChartInfo.PointTypeBean> pointTypeBeans) {
        dianweileixingChart.getDescription().setEnabled(false);
        dianweileixingChart.setDrawGridBackground(false);
        dianweileixingChart.setTouchEnabled(true);
        dianweileixingChart.setDragEnabled(true);
        dianweileixingChart.setScaleEnabled(false);
        dianweileixingChart.setHighlightFullBarEnabled(true);
        dianweileixingChart.setMaxHighlightDistance(100f);
        dianweileixingChart.setPinchZoom(true);
        dianweileixingChart.animateX(800);

        // show about six bars per screen, scroll for the rest
        float scalex = pointTypeBeans.size() / 6f;
        if(scalex<1){
            scalex=1;
        }
        dianweileixingChart.zoom(0, 1, 0, 0);
        dianweileixingChart.zoom(scalex, 1, 0, 0);

        dianweileixingChart.getXAxis().setDrawAxisLine(false);
        dianweileixingChart.getXAxis().setDrawGridLines(false);
        dianweileixingChart.getXAxis().setLabelRotationAngle(90f);
        dianweileixingChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        dianweileixingChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (pointTypeBeans.size() > (int) value)
                    return pointTypeBeans.get((int) value).getTypeName();
                return "";
            }
        });
        dianweileixingChart.getAxisRight().setEnabled(false);
        dianweileixingChart.getAxisLeft().setAxisMinimum(0f);
        dianweileixingChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mRootView.dianweileixingName((ChartInfo.PointTypeBean) e.getData());
            }

            @Override
            public void onNothingSelected() {

            }
        });

        List<BarEntry> datas = new ArrayList<>();
        for (int i = 0; i < pointTypeBeans.size(); i++) {
            BarEntry barEntry = new BarEntry(i, pointTypeBeans.get(i).getScore(), pointTypeBeans.get(i));
            datas.add(barEntry);
        }

        BarDataSet set = new BarDataSet(datas, "点位类型");
        set.setColor(rgb("#00A0E9"));
        BarData lineData = new BarData(set);
        // Unlike the other charts, this one draws value labels above its bars.
        lineData.setDrawValues(true);
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                ChartInfo.PointTypeBean dataBean = (ChartInfo.PointTypeBean) barEntry.getData();
                return dataBean.getRanking() + "\n" + dataBean.getScore();
            }
        });
        lineData.setBarWidth(0.5f);
        dianweileixingChart.setData(lineData);
        dianweileixingChart.invalidate();

        // Reports the first type to the view when the list is not empty; with an empty list the
        // view gets nothing.
        if (pointTypeBeans.size() > 0) {
            mRootView.dianweileixingName(pointTypeBeans.get(0));
        }
    }

    /**
     * Parses the hex digits after removing "#" as a base-16 long and keeps the low 24 bits as red,
     * green and blue, always giving an opaque color. For example, "#00A0E9" gives r = 0, g = 160,
     * b = 233.
     */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    /**
     * Restarts the whole chain. Each response replaces its stored field and chart data, and
     * setChart does not need to be called again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getGlobalList();
    }
}
