/*
 * Shows one of nine statistics charts full screen, chosen by the int extra "type". initData reads
 * the extras, hands the names and every chart view to the presenter through setChart, then sets
 * the title, asks the presenter to fill the charts with setData, and makes the matching container
 * visible. The presenter reports a chosen entry back through the select callbacks, which write the
 * entry's month, counts or score into that container's labels. The view fields must already be
 * bound before initData runs, because setChart receives them directly.
 */
package com.example.citymanage.module.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.ChartInfo;
import com.example.citymanage.module.chart.di.ChartFullScreenContract;
import com.example.citymanage.module.chart.di.ChartFullScreenPresenter;
import com.example.citymanage.module.chart.di.DaggerChartFullScreenComponent;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.Objects;

/**
 * Opened through this ARouter path; the caller supplies the extras "type", "name", "name2",
 * "name3" and "data1" that initData reads.
 */
@Route(path = "/PAGE/chart/fullscreen")
public class ChartFullScreenActivity extends MySupportActivity<ChartFullScreenPresenter> implements ChartFullScreenContract.View {

    /**
     * Chart views are assigned by ChartFullScreenActivity_ViewBinding; all of them are given to
     * the presenter whatever the type.
     */
    BarChart quanyuChart, zongheChart, quyudefenChart, bumendefenChart, jianguanChart, dianweileixingChart;
    LineChart quyuChart, bumenChart, jianguantongjiChart;
    TextView quanyuMonth, quanyuScore, zongheMonth, zongheZhenggai, zongheUNZhenggai, quyuName, quyuMonth, quyuScore,
            quyudefenZone, quyudefenScore, bumendefenName, bumendefenScore, dianweileixingName, dianweileixingRanking,
            dianweileixingScore,
            jianguantongjiName, jianguantongjiMonth, jianguantongjiZhenggai, jianguantongjiUnZhenggai, bumenName, bumenMonth,
            bumenScore, jianguanName, jianguanZhenggai, jianguanUNZhenggai;
    LinearLayout qytjLL;
    LinearLayout bumen_ll;
    LinearLayout jgtj1LL;
    LinearLayout jgtj2LL;
    LinearLayout jgzhtjLL;

    LinearLayout quyu_ll, quyudefen_ll, bumendefen_ll, dianweileixing_ll;
    TextView mTitleTv;
    private String mName;
    private String mName2;
    private String mName3;
    private ChartInfo mChartInfo;
    /**
     * Set to -1 when the extra is absent; then no switch case matches, so the title and containers
     * are left as the layout has them, though setChart has still been called.
     */
    public int mType;//1代表全域统计  2代表监管综合统计  3代表区域得分统计  4代表区域统计  5代表部门得分统计  6代表部门统计  7代表监管统计    8代表监管部门统计  9代表点位类型统计

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this view and the app component lets inject fill mPresenter
        // through ChartFullScreenActivity_MembersInjector.
        DaggerChartFullScreenComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type", -1);
        mName = getIntent().getStringExtra("name");
        mName2 = getIntent().getStringExtra("name2");
        mName3 = getIntent().getStringExtra("name3");
        // Null if the caller put no "data1" extra; it is passed to setData unchanged.
        mChartInfo = (ChartInfo) getIntent().getSerializableExtra("data1");

        // Called before the switch so the presenter already holds the chart references when
        // setData draws into them.
        mPresenter.setChart(mName, mName2, mName3, quanyuChart, zongheChart, quyudefenChart, quyuChart, bumendefenChart, bumenChart, jianguanChart, jianguantongjiChart, dianweileixingChart);

        // Only the container for the chosen type is made visible here; for example type 4 sets the
        // title 区域统计, calls setData with 4 and shows quyu_ll, while the other containers keep
        // their layout visibility.
        switch (mType) {
            case 1:
                mTitleTv.setText("全域统计");
                mPresenter.setData(mChartInfo, 1);//设置图表数据
                qytjLL.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTitleTv.setText("监管综合统计");
                mPresenter.setData(mChartInfo, 2);//设置图表数据
                jgzhtjLL.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTitleTv.setText("区域得分统计");
                mPresenter.setData(mChartInfo, 3);//设置图表数据
                quyudefen_ll.setVisibility(View.VISIBLE);
                break;
            case 4:
                mTitleTv.setText("区域统计");
                mPresenter.setData(mChartInfo, 4);//设置图表数据
                quyu_ll.setVisibility(View.VISIBLE);
                break;
            case 5:
                mTitleTv.setText("部门得分统计");
                mPresenter.setData(mChartInfo, 5);//设置图表数据
                bumendefen_ll.setVisibility(View.VISIBLE);
                break;
            case 6:
                mTitleTv.setText("部门统计");
                mPresenter.setData(mChartInfo, 6);//设置图表数据
                bumen_ll.setVisibility(View.VISIBLE);
                break;
            case 7:
                mTitleTv.setText("监管统计");
                mPresenter.setData(mChartInfo, 7);//设置图表数据
                jgtj1LL.setVisibility(View.VISIBLE);
                break;
            case 8:
                mTitleTv.setText("监管部门统计");
                mPresenter.setData(mChartInfo, 8);//设置图表数据
                jgtj2LL.setVisibility(View.VISIBLE);
                break;
            case 9:
                mTitleTv.setText("点位类型统计");
                mPresenter.setData(mChartInfo, 9);//设置图表数据
                dianweileixing_ll.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chart_full_screen;
    }

    /**
     * Wired to the toolbar_left view by the view binding; clicks from any other id do nothing.
     */
    public void doClick(View view) {
        if (view.getId() == R.id.toolbar_left) {
            finish();
        }
    }

    @Override
    public void quanyuSelect(Entry e) {
        // Here x is used as the month directly: x 3.0 and y 85.5 give "3月" and "85.5分".
        quanyuMonth.setText((int) e.getX() + "月");
        quanyuScore.setText(e.getY() + "分");
    }

    @Override
    public void zongheSelect(Entry e) {
        // The cast requires a stacked BarEntry with at least two y values; for yVals {12.0, 3.0}
        // the labels read "12条" and "3条", each truncated to int.
        BarEntry e1 = (BarEntry) e;
        zongheMonth.setText((int) e1.getX() + "月");
        zongheZhenggai.setText((int) e1.getYVals()[0] + "条");
        zongheUNZhenggai.setText((int) e1.getYVals()[1] + "条");
    }

    @Override
    public void quyuSelect(String name, Entry e) {
        quyuName.setText(name);
        // Unlike quanyuSelect, x is zero-based here: (int) x is added to 1 before string
        // concatenation, so x 4.0 gives "5月".
        quyuMonth.setText((int) e.getX() + 1 + "月");
        quyuScore.setText(e.getY() + "分");
    }

    @Override
    public void quanyudefenSelect(Entry e) {
        // The entry's data object must be a String, or the cast throws ClassCastException.
        quyudefenZone.setText((String) e.getData());
        quyudefenScore.setText(e.getY() + "分");
    }

    @Override
    public void jianguanSelect(Entry e) {
        BarEntry e1 = (BarEntry) e;
        // Concatenating with "" accepts any data object and shows "null" when it has none.
        jianguanName.setText(e1.getData() + "");
        jianguanZhenggai.setText((int) e1.getYVals()[0] + "条");
        jianguanUNZhenggai.setText((int) e1.getYVals()[1] + "条");
    }

    @Override
    public void bumenSelect(String name, Entry e) {
        bumenName.setText(name);
        // Same zero-based month as quyuSelect: x 0.0 shows "1月".
        bumenMonth.setText((int) e.getX() + 1 + "月");
        bumenScore.setText(e.getY() + "分");
    }

    @Override
    public void showMessage(String message) {
        // requireNonNull makes a null activity fail at once with NullPointerException rather than
        // inside makeText.
        ArmsUtils.makeText(Objects.requireNonNull(activity), message);
    }

    @Override
    public void bumendefenSelect(Entry e) {
        bumendefenName.setText((String) e.getData());
        bumendefenScore.setText(e.getY() + "分");
    }

    @Override
    public void dianweileixingName(ChartInfo.PointTypeBean e) {
        dianweileixingName.setText(e.getTypeName());
        dianweileixingRanking.setText(e.getRanking());
        dianweileixingScore.setText(e.getScore() + "分");
    }

    @Override
    public void jianguantongjiSelect(String name, int legal, float illegalLawYesContent, float illegalLawNoContent) {
        jianguantongjiName.setText(name);
        jianguantongjiMonth.setText(legal + "月");
        jianguantongjiZhenggai.setText((int) illegalLawYesContent + "条");
        jianguantongjiUnZhenggai.setText((int) illegalLawNoContent + "条");
    }
}
