package com.example.citymanage.module.rectification;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.RectificationQuota;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.rectification.adapter.RectificationVpAdapter;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 整改: the control points of the user (getControlType), one tab and one page of criteria
 * (RectificationFragment) per point; the search box filters the points by name.
 */
@Route(path = "/PAGE/rectification/main")
public class RectificationActivity extends MySupportActivity<IPresenter> {

    LinearLayout mTabLL;
    ViewPager mViewPager;
    SearchEditText searchEditText;

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;
    private String mToken;
    private List<RectificationQuota> mList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private RectificationVpAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rectification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mToken = DataHelper.getStringSF(this, "SP_Token");
        // The adapter is given mFragments itself. Clearing and refilling that list in initPages
        // changes the pages it shows.
        mAdapter = new RectificationVpAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // Swiping recolours the tabs. Tapping a tab moves the pager, which also ends up here.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateStatus(position);
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box shows all points again.
                if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                    // Only an emptied box reloads while typing. A non-empty word is searched only
                    // when the search key is pressed.
                    request(null);
                }
            }
        });
        // Uses the box's text at the time of the search key. An empty text behaves like clearing
        // the box.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                request(searchEditText.getText().toString());
            }
            // Returning false does not consume the action, so the keyboard's own handling still
            // runs.
            return false;
        });

        // The first load lists every point.
        request(null);
    }

    /**
     * A null or empty content lists every point.
     */
    private void request(String content) {
        repositoryManager.obtainRetrofitService(CommonService.class)
                .getControlType(mToken, TextUtils.isEmpty(content) ? null : content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<List<RectificationQuota>>(activity, errorHandler) {
                    @Override
                    public void onNext(List<RectificationQuota> list) {
                        super.onNext(list);
                        // Each answer replaces every point. An empty answer leaves no tabs or
                        // pages and shows 暂无数据.
                        mList.clear();
                        mList.addAll(list);
                        if (mList.isEmpty()) {
                            ArmsUtils.makeText(activity, "暂无数据");
                        }
                        initPages();
                    }
                });
    }

    /**
     * One tab and one page per point; the adapter counts every page as changed, so all pages are
     * rebuilt.
     */
    private void initPages() {
        mFragments.clear();
        mTabLL.removeAllViews();
        // 12dp converted to pixels, for example 36 px at a density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < mList.size(); i++) {
            RectificationQuota quota = mList.get(i);
            mFragments.add(RectificationFragment.newInstance(quota.getTypeId(), quota.getId()));

            TextView tab = new TextView(activity);
            tab.setText(quota.getName());
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // A final copy of i for the click lambda, since the loop variable changes.
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabLL.addView(tab);
        }
        mAdapter.notifyDataSetChanged();
        // With no points there is no page to select and no tab to colour.
        if (!mList.isEmpty()) {
            mViewPager.setCurrentItem(0);
            // setCurrentItem(0) does not call onPageSelected when page 0 is already shown, so the
            // tabs are coloured here directly.
            updateStatus(0);
        }
    }

    /**
     * The tab of the shown page is dark, the others grey.
     */
    private void updateStatus(int index) {
        for (int i = 0; i < mTabLL.getChildCount(); i++) {
            // The cast holds because initPages adds only TextViews to mTabLL.
            TextView tab = (TextView) mTabLL.getChildAt(i);
            // An index outside the tabs leaves every tab grey.
            tab.setTextColor(Color.parseColor(i == index ? "#3399FF" : "#656565"));
        }
    }

    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            default:
                break;
        }
    }
}
