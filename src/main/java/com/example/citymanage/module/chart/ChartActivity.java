/*
 * Shows a scrolling page of nine charts grouped into sections, plus labels that describe whichever
 * chart entry was picked. initData hands every chart to the presenter and makes it the
 * pull-to-refresh listener. The presenter then reports back through the ChartContract.View
 * methods: it fills labels on selection, reveals fullscreen buttons and ends the refresh in
 * hideLoading. Tab labels scroll the NestedScrollView to a section by adding up section heights,
 * and each fullscreen button forwards a numeric code to the presenter.
 */
package com.example.citymanage.module.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.ChartInfo;
import com.example.citymanage.module.chart.di.ChartContract;
import com.example.citymanage.module.chart.di.ChartPresenter;
import com.example.citymanage.module.chart.di.DaggerChartComponent;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Description: 图表页面   分为四个区域
 */
@Route(path = "/PAGE/chart")
public class ChartActivity extends MySupportActivity<ChartPresenter> implements ChartContract.View {


    //四个区域的布局，点击标签时据此计算滚动位置
    @BindView(R.id.root)
    NestedScrollView Nsroot;

    /**
     * doClick sums the heights of these layouts as scroll offsets, which assumes qytLL, jgtLL,
     * qyLL and bmLL stack in that order from the top of the scroll content.
     */
    @BindView(R.id.qy_ll)
    LinearLayout qyLL;

    @BindView(R.id.bm_ll)
    LinearLayout bmLL;

    @BindView(R.id.jgt_ll)
    LinearLayout jgtLL;

    @BindView(R.id.qyt_ll)
    LinearLayout qytLL;

    @BindView(R.id.titleBar)
    LinearLayout titleBar;

    /**
     * Pull-to-refresh is routed to the presenter in initData, and hideLoading stops the refresh
     * animation.
     */
    @BindView(R.id.mSrl)
    SmartRefreshLayout mSrl;

    @OnClick({R.id.toolbar_left, R.id.dq_tv, R.id.bm_tv, R.id.qy_tv,R.id.jg_tv,R.id.lx_tv,
            R.id.chart_quanyu_fullscreen, R.id.chart_jianguan_fullscreen, R.id.chart_quyudefen_fullscreen,
            R.id.chart_quyu_fullscreen, R.id.chart_bumendefen_fullscreen, R.id.chart_bumentongji_fullscreen,
            R.id.chart_jianguantongji1_fullscreen, R.id.chart_jianguantongji2_fullscreen,
            R.id.chart_dianweileixing_fullscreen})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.dq_tv:
                // The target y is the summed height of the sections above; for example, heights of
                // 800 and 600 px scroll to y = 1400. Before the first layout every height is 0, so
                // a tap then scrolls to the top.
                Nsroot.smoothScrollTo(0, qytLL.getHeight() + jgtLL.getHeight());
                break;
            case R.id.bm_tv:
                Nsroot.smoothScrollTo(0, qytLL.getHeight() + jgtLL.getHeight() + qyLL.getHeight());
                break;
            case R.id.qy_tv:
                // qy_tv and lx_tv jump to the very top and the very bottom instead of a computed
                // offset.
                Nsroot.fullScroll(View.FOCUS_UP);
                break;
            case R.id.jg_tv:
                Nsroot.smoothScrollTo(0, qytLL.getHeight() + jgtLL.getHeight()+qyLL.getHeight() +bmLL.getHeight());
                break;
            case R.id.lx_tv:
                Nsroot.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.chart_quanyu_fullscreen:
                // Each fullscreen button sends a fixed code from 1 to 9. The chart is identified
                // to the presenter only by this number, so the codes must match what declick
                // expects.
                mPresenter.declick(1);
                break;
            case R.id.chart_jianguan_fullscreen:
                mPresenter.declick(2);
                break;
            case R.id.chart_quyudefen_fullscreen:
                mPresenter.declick(3);
                break;
            case R.id.chart_quyu_fullscreen:
                mPresenter.declick(4);
                break;
            case R.id.chart_bumendefen_fullscreen:
                mPresenter.declick(5);
                break;
            case R.id.chart_bumentongji_fullscreen:
                mPresenter.declick(6);
                break;
            case R.id.chart_jianguantongji1_fullscreen:
                mPresenter.declick(7);
                break;
            case R.id.chart_jianguantongji2_fullscreen:
                mPresenter.declick(8);
                break;
            case R.id.chart_dianweileixing_fullscreen:
                mPresenter.declick(9);
                break;
            default:
                break;
        }
    }

    //全域得分
    @BindView(R.id.chart_quanyu)
    BarChart quanyuChart;
    @BindView(R.id.chart_quanyu_month)
    TextView quanyuMonth;
    @BindView(R.id.chart_quanyu_score)
    TextView quanyuScore;
    @BindView(R.id.chart_quanyu_fullscreen)
    TextView quanyuFullscreen;

    //综合整改
    @BindView(R.id.chart_jianguan)
    BarChart jianguanChart;
    @BindView(R.id.chart_jianguan_name)
    TextView jianguanName;
    @BindView(R.id.chart_jianguan_zhenggai)
    TextView jianguanZhenggai;
    @BindView(R.id.chart_jianguan_unzhenggai)
    TextView jianguanUNZhenggai;
    @BindView(R.id.chart_jianguan_fullscreen)
    TextView jianguanFullscreen;

    @BindView(R.id.chart_zonghe)
    BarChart zongheChart;
    @BindView(R.id.chart_zonghe_month)
    TextView zongheMonth;
    @BindView(R.id.chart_zonghe_zhenggai)
    TextView zongheZhenggai;
    @BindView(R.id.chart_zonghe_unzhenggai)
    TextView zongheUNZhenggai;

    //区域得分
    @BindView(R.id.chart_quyudefen)
    BarChart quyudefenChart;
    @BindView(R.id.chart_quyudefen_zone)
    TextView quyudefenZone;
    @BindView(R.id.chart_quyudefen_score)
    TextView quyudefenScore;
    @BindView(R.id.chart_quyudefen_fullscreen)
    TextView quyudefenFullscreen;

    @BindView(R.id.chart_quyu)
    LineChart quyuChart;
    @BindView(R.id.chart_quyu_name)
    TextView quyuName;
    @BindView(R.id.chart_quyu_month)
    TextView quyuMonth;
    @BindView(R.id.chart_quyu_score)
    TextView quyuScore;
    @BindView(R.id.chart_quyu_fullscreen)
    TextView quyuFullscreen;

    //各部门得分
    @BindView(R.id.chart_bumendefen)
    BarChart bumendefenChart;
    @BindView(R.id.chart_bumendefen_name)
    TextView bumendefenName;
    @BindView(R.id.chart_bumendefen_score)
    TextView bumendefenScore;
    @BindView(R.id.chart_bumendefen_fullscreen)
    TextView bumendefenFullscreen;
    @BindView(R.id.chart_bumentongji)
    LineChart bumenChart;
    @BindView(R.id.chart_bumentongji_name)
    TextView bumenName;
    @BindView(R.id.chart_bumentongji_month)
    TextView bumenMonth;
    @BindView(R.id.chart_bumentongji_score)
    TextView bumenScore;
    @BindView(R.id.chart_bumentongji_fullscreen)
    TextView bumentongjiFullscreen;

    //问题反馈个数统计
    @BindView(R.id.chart_jianguantongji)
    LineChart jianguantongjiChart;
    @BindView(R.id.chart_jianguantongji_name)
    TextView jianguantongjiName;
    @BindView(R.id.chart_jianguantongji_month)
    TextView jianguantongjiMonth;
    @BindView(R.id.chart_jianguantongji_zhenggai)
    TextView jianguantongjiZhenggai;
    @BindView(R.id.chart_jianguantongji_unzhenggai)
    TextView jianguantongjiUnZhenggai;
    @BindView(R.id.chart_jianguantongji1_fullscreen)
    TextView jianguantongji1Fullscreen;
    @BindView(R.id.chart_jianguantongji2_fullscreen)
    TextView jianguantongji2Fullscreen;

    //监管问题点位类型分析
    @BindView(R.id.chart_dianweileixing)
    BarChart dianweileixingChart;
    @BindView(R.id.chart_dianweileixing_name)
    TextView dianweileixingName;
    @BindView(R.id.chart_dianweileixing_ranking)
    TextView dianweileixingRanking;
    @BindView(R.id.chart_dianweileixing_score)
    TextView dianweileixingScore;
    @BindView(R.id.chart_dianweileixing_fullscreen)
    TextView dianweileixingFullscreen;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chart;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which initData and doClick dereference, so the component must
        // be built before either runs.
        DaggerChartComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The presenter itself is the refresh listener, so pulling down calls into it. The spinner
        // keeps running until hideLoading calls finishRefresh.
        mSrl.setOnRefreshListener(mPresenter);
        // The argument order must match the parameters of the presenter's setChart. All nine are
        // BarChart or LineChart, so swapping two of the same type still compiles.
        mPresenter.setChart(quanyuChart,zongheChart,quyudefenChart,quyuChart,bumendefenChart,bumenChart,jianguanChart,jianguantongjiChart,dianweileixingChart);
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls normally.
        Nsroot.setOnTouchListener((View.OnTouchListener) (v, event) -> {
            event.getAction();
            return false;
        });

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    //图表选中后展示对应数据
    @Override
    public void quanyuSelect(Entry e) {
        // The entry's x is used as the month number itself here, while quyuSelect and bumenSelect
        // add 1 to theirs.
        quanyuMonth.setText((int) e.getX() + "月");
        quanyuScore.setText(e.getY() + "分");

    }

    @Override
    public void zongheSelect(Entry e) {
        BarEntry barEntry = (BarEntry) e;
        zongheMonth.setText((int) barEntry.getX() + "月");
        // The cast needs a stacked BarEntry with at least two y values. The first value goes to
        // zongheZhenggai and the second to zongheUNZhenggai, each truncated to an int.
        zongheZhenggai.setText((int) barEntry.getYVals()[0] + "条");
        zongheUNZhenggai.setText((int)barEntry.getYVals()[1] + "条");
    }

    @Override
    public void quanyudefenSelect(Entry e) {
        // The entry's data object must be a String or null; any other type throws
        // ClassCastException here.
        quyudefenZone.setText((String) e.getData());
        quyudefenScore.setText(e.getY() + "分");
    }

    @Override
    public void quyuSelect(String data, Entry e) {
        quyuName.setText(data);
        // This is evaluated as ((int) x + 1) and then concatenated, so an x of 4.0 shows 5月. The x
        // is a zero-based month index here.
        quyuMonth.setText( (int) e.getX() + 1 + "月");
        quyuScore.setText(e.getY() + "分");

    }

    @Override
    public void bumendefenSelect(Entry e) {
        bumendefenName.setText((String) e.getData());
        // The score gets the 综合得分： prefix and the 分 suffix, so a y of 86.5 shows 综合得分：86.5分.
        bumendefenScore.setText("综合得分：" + e.getY() + "分");

    }

    @Override
    public void bumenSelect(String data,Entry e) {
        bumenName.setText(data);
        // This uses the same zero-based month rule as quyuSelect.
        bumenMonth.setText((int) e.getX() + 1 + "月");
        bumenScore.setText( e.getY() + "分");

    }

    @Override
    public void jianguanSelect(Entry e) {
        BarEntry barEntry = (BarEntry) e;
        // Concatenating with "" shows any data object through its toString, and shows null as the
        // text null instead of failing.
        jianguanName.setText(barEntry.getData()+"");
        jianguanZhenggai.setText((int) barEntry.getYVals()[0]+"条");
        jianguanUNZhenggai.setText((int) barEntry.getYVals()[1]+"条");
    }

    @Override
    public void jianguantongjiSelect(String data, int month, float zhenggai, float unzhenggai) {
        jianguantongjiName.setText( data);
        jianguantongjiMonth.setText(month + "月");
        // The counts arrive as floats and are truncated, so 12.9 shows as 12条.
        jianguantongjiZhenggai.setText((int) zhenggai + "条");
        jianguantongjiUnZhenggai.setText("未整改：" + (int) unzhenggai + "条");
    }



    @Override
    public void dianweileixingName(ChartInfo.PointTypeBean bean) {
        dianweileixingName.setText(bean.getTypeName());
        dianweileixingRanking.setText(bean.getRanking());
        dianweileixingScore.setText("得分：" + bean.getScore() + "分");
    }

    //显示全屏按钮
    @Override
    public void show1() {
        // show1 to show5 each make one group's fullscreen buttons visible; nothing in this class
        // hides them again.
        quanyuFullscreen.setVisibility(View.VISIBLE);
        jianguanFullscreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void show2() {
        quyudefenFullscreen.setVisibility(View.VISIBLE);
        quyuFullscreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void show3() {
        bumendefenFullscreen.setVisibility(View.VISIBLE);
        bumentongjiFullscreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void show4() {
        jianguantongji1Fullscreen.setVisibility(View.VISIBLE);
        jianguantongji2Fullscreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void show5() {
        dianweileixingFullscreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation on mSrl; this is the only place the refresh is
        // finished.
        mSrl.finishRefresh();
    }


}
