/*
 * Shows a tabbed statistics screen: a MagicIndicator tab strip bound to a ViewPager whose pages
 * are NewChartFragment instances. initData installs an empty pager adapter, builds the indicator,
 * then requests the edition list. Only when that request succeeds are the four tab titles added
 * and one fragment created per title, each carrying the whole edition list. The indicator adapter
 * reads the shared mTitleList and the pager adapter reads mFragment, so both lists must be filled
 * before either is notified.
 */
package com.example.citymanage.module.chart;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.EditionEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/PAGE/chart2")
public class NewChartActivity extends MySupportActivity{

    /**
     * Pages for the pager adapter, rebuilt from mTitleList in onNext. The list is empty until the
     * edition request succeeds, so the pager shows no pages before then.
     */
    private List<Fragment>mFragment=new ArrayList<>();
    /**
     * Tab titles read by the indicator adapter; each title also decides which statistics its
     * page's fragment loads.
     */
    private List<String> mTitleList = new ArrayList();
    @BindView(R.id.new_chart_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.new_chart_viewpager)
    ViewPager viewPager;

    /**
     * Both are set in setupActivityComponent; requestEdition dereferences repositoryManager and
     * hands errorHandler to its subscriber.
     */
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_chart;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is installed before initIndicator so ViewPagerHelper.bind gets a pager that
        // already has an adapter, and before requestEdition so onNext can call
        // getAdapter().notifyDataSetChanged().
        viewPager.setAdapter(new NewChartVpAdapter(getSupportFragmentManager()));
        initIndicator();
        // Must run after initIndicator, since onNext calls magicIndicator.getNavigator(), which is
        // only set there.
        requestEdition();
    }

    private void initIndicator(){
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // With adjust mode off, titles keep their own width and the strip scrolls, instead of
        // sharing the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#282828"));
                colorTransitionPagerTitleView.setText(mTitleList.get(i));
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    viewPager.setCurrentItem(i);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // WRAP_CONTENT makes the underline as wide as the title text; its height is 4dp,
                // converted to pixels by dip2px.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(ArmsUtils.dip2px(activity,4));
                indicator.setColors(Color.parseColor("#2B83FA"));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards page scrolls and selections from the pager to the indicator, so the underline
        // and title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Loads editions with the token stored under "SP_Token". The call runs on the IO scheduler and
     * delivers results on the main thread, because onNext touches views. HttpResultFunc turns the
     * response into the edition list, and the subscription is tied to this activity's lifecycle.
     * Failures go to errorHandler, and in that case no tabs are created.
     */
    private void requestEdition() {
        repositoryManager.obtainRetrofitService(CommonService.class)
                .getEdition(DataHelper.getStringSF(activity, "SP_Token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<List<EditionEntity>>(errorHandler) {

                    @Override
                    public void onNext(List<EditionEntity> editionList) {
                        // Titles are appended, not replaced, and the navigator is notified right
                        // after so it picks up the new count.
                        mTitleList.add("全域统计");
                        mTitleList.add("部门统计");
                        mTitleList.add("类型统计");
                        mTitleList.add("整改统计");
                        magicIndicator.getNavigator().notifyDataSetChanged();
                        // Fragments are cleared and then rebuilt, one per title in title order, so
                        // pager position n matches title n.
                        mFragment.clear();

                        for (String string : mTitleList) {
                            mFragment.add(NewChartFragment.newInstance(string, editionList));
                        }

                        viewPager.getAdapter().notifyDataSetChanged();
                        // The limit equals the tab count, 4 after the first success, so every page
                        // stays alive off screen. Switching tabs then neither recreates fragments
                        // nor re-runs their requests.
                        viewPager.setOffscreenPageLimit(mTitleList.size());
                    }
                });
    }

    @OnClick({R.id.toolbar_left})
    void onClick(View view) {
        // toolbar_left is the only id bound to this handler; it closes the screen.
        if (view.getId()==R.id.toolbar_left){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves the prebuilt fragments in mFragment by position. Its count follows mFragment.size(),
     * so the pager stays empty until onNext fills the list.
     */
    class NewChartVpAdapter extends FragmentStatePagerAdapter {
        NewChartVpAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragment.get(position);
        }

        @Override
        public int getCount() {
            return mFragment.size();
        }
    }
}
