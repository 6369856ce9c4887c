package com.example.citymanage.module.pointmap;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.PointMapEntity;
import com.example.citymanage.module.pointmap.adapter.PointMapSearchAllAdapter;
import com.example.citymanage.module.pointmap.di.DaggerPointMapSearchComponent;
import com.example.citymanage.module.pointmap.di.PointMapSearchContract;
import com.example.citymanage.module.pointmap.di.PointMapSearchPresenter;
import com.example.citymanage.weight.EditTextWithDel;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 点位搜索: all points page by page, or the ones matching the typed first letter or name. The
 * presenter loads the full list when the screen is created; tapping a point posts it on
 * TAG_point_tag (the point map moves to it) and closes this screen.
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/PAGE/point/map/search")
public class PointMapSearchActivity extends MySupportActivity<PointMapSearchPresenter>
        implements PointMapSearchContract.View, TextWatcher {

    @BindView(R.id.point_map_search_edit)
    EditTextWithDel searchEditText; // 搜索框
    @BindView(R.id.point_map_search_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built over the injected list that the presenter refills for both the full list and the
     * search; its item clicks go to the presenter.
     */
    @Inject
    PointMapSearchAllAdapter mAllAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter and mAllAdapter, and initData relies on both.
        DaggerPointMapSearchComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_point_map_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter handles both pull-to-refresh and load-more; hideLoading ends both.
        refreshLayout.setOnLoadMoreListener(mPresenter);
        refreshLayout.setOnRefreshListener(mPresenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter shows the list the presenter refills. The screen never passes it data
        // itself.
        mAllAdapter.bindToRecyclerView(recyclerView);
        // The watcher is added last, so nothing is searched while the view is being set up. After
        // that, every edit sends a request.
        searchEditText.addTextChangedListener(this);
    }

    @OnClick({R.id.point_map_search_back1, R.id.point_map_search_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.point_map_search_back1:
                hideKeyboard(searchEditText);
                finish();
                break;
            case R.id.point_map_search_search: //搜索
                hideKeyboard(searchEditText);
                // Unlike typing, where clearing the box reloads the full list, pressing search on
                // empty text only shows a message.
                if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                    showMessage("请输入搜索内容");
                    return;
                }
                search(searchEditText.getText().toString());
                break;
            default:
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    /**
     * The presenter has already put the results into the shared list and notified the adapter.
     */
    @Override
    public void updateSearchList(List<PointMapEntity> list) {
        // The new results start at the top instead of at the old scroll offset.
        recyclerView.scrollToPosition(0);
    }

    /**
     * Ends both loading indicators, whichever one the request began with.
     */
    @Override
    public void hideLoading() {
        // Both are always finished because the screen does not track which indicator started the
        // request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // There is no debounce: each keystroke, including a deletion down to empty text, starts
        // its own request.
        search(s.toString());
    }

    /**
     * Empty text loads the full list; a single capital letter filters by first letter; anything
     * else goes to the fuzzy name query. Each request carries the stored "SP_Token".
     */
    private void search(String text) {
        Map<String, Object> params = new HashMap<>();
        // Every branch sends the token. Only the filter key differs between the full list, the
        // first-letter query and the name query.
        params.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        if (TextUtils.isEmpty(text)) {
            mPresenter.mapAllList(params, false);
        } else if (text.matches("[A-Z]")) {
            params.put("firstLetter", text);
            mPresenter.mapAllList(params, false);
        } else {
            params.put("pointName", text);
            mPresenter.mapFuzzyQuery(params, false);
        }
    }
}
