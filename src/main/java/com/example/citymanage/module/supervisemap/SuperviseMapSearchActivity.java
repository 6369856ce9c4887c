/*
 * Search page for supervision points. Every edit of the search field sends a query through the
 * presenter, and the results fill mList for the result list in a bottom sheet, while mAllAdapter
 * feeds the full list shown outside result mode. The search button enters result mode (head bar
 * and sheet visible, full list hidden). The second back button, the head text and the hardware
 * back key return to the full list. The presenter serves as the refresh, load-more and item-click
 * listener, and hideLoading ends both loading states. A MapView is hosted with its lifecycle
 * passed on.
 */
package com.example.citymanage.module.supervisemap;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.MapView;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.app.utils.BottomSheetBehavior1;
import com.example.citymanage.module.supervisemap.adapter.PointMapSearchAdapter;
import com.example.citymanage.module.supervisemap.adapter.PointMapSearchAllAdapter;
import com.example.citymanage.module.supervisemap.di.DaggerSuperviseMapSearchComponent;
import com.example.citymanage.module.supervisemap.di.SuperviseMapSearchContract;
import com.example.citymanage.module.supervisemap.di.SuperviseMapSearchPresenter;
import com.example.citymanage.weight.EditTextWithDel;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 地图搜索
 */
@Route(path = "/PAGE/supervise/search")
public class SuperviseMapSearchActivity extends
        MySupportActivity<SuperviseMapSearchPresenter>
        implements SuperviseMapSearchContract.View, TextWatcher {

    @BindView(R.id.point_map_search_search_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.point_map_search_fra_bottom_sheet)
    RelativeLayout fraBottomSheet; // 搜索结果的父布局

    @BindView(R.id.point_map_search_search_recycler_bottom_sheet)
    RecyclerView recyclerViewAll;

    @BindView(R.id.point_map_search_recycler_layout)
    View headLayout; // 搜索布局

    @BindView(R.id.point_map_search_head_text)
    TextView headText; // 搜索文本

    @BindView(R.id.edittext)
    EditTextWithDel searchEditText; // 搜索框

    /**
     * Not injected. initData builds it over mList, so updateSearchList reaches it through
     * notifyDataSetChanged alone.
     */
    PointMapSearchAdapter mAdapter; // 搜索adapter

    @Inject
    PointMapSearchAllAdapter mAllAdapter; // 字母adapter

    @BindView(R.id.tv_gold_down_more)
    TextView tvGoldDownMore;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared with mAdapter. It is cleared and refilled, never replaced, so the adapter keeps
     * seeing the same list.
     */
    List<SuperviseMapEntity> mList = new ArrayList<>();

    @BindView(R.id.mapView)
    MapView mMapView;

    private BottomSheetBehavior1 behavior;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supervise_map_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSuperviseMapSearchComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.point_map_search_back1, R.id.point_map_search_back2, R.id.point_map_search_clear,
            R.id.point_map_search_search, R.id.point_map_search_head_text, R.id.tv_gold_down_more})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.point_map_search_back1:
                // The first back button closes the page. The second one and the head text fall
                // through to the switch back to the full list.
                finish();
                break;
            case R.id.point_map_search_back2:
            case R.id.point_map_search_head_text:
                headLayout.setVisibility(View.GONE);
                fraBottomSheet.setVisibility(View.GONE);
                recyclerViewAll.setVisibility(View.VISIBLE);
                break;
            case R.id.point_map_search_clear:
                // Hides the keyboard before closing the page.
                hideKeyboard(searchEditText);
                finish();
                break;
            case R.id.point_map_search_search: //搜索
                // The button sends no query, because queries run on each text change. With text
                // present it only switches to result mode, and with empty text it shows a message
                // and stays put.
                hideKeyboard(searchEditText);
                if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                    showMessage("请输入搜索内容");
                    return;
                }
                recyclerViewAll.setVisibility(View.GONE);
                headLayout.setVisibility(View.VISIBLE);
                fraBottomSheet.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_gold_down_more: // 小箭头
                // 5: 隐藏, 4: 折叠
                if (behavior.getState() == 5) {
                    behavior.setState(4);
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState); //这个很重要，要不看不到地图
        // The presenter handles pull-to-refresh and load-more, and hideLoading ends both
        // indicators.
        refreshLayout.setOnLoadMoreListener(mPresenter);
        refreshLayout.setOnRefreshListener(mPresenter);

        recyclerViewAll.setLayoutManager(new LinearLayoutManager(activity));
        mAllAdapter.bindToRecyclerView(recyclerViewAll);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built over mList, and its item clicks go to the presenter.
        mAdapter = new PointMapSearchAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener(mPresenter);

        // text changed的事件
        searchEditText.addTextChangedListener(this);


        // The result sheet can be hidden. Its callback shows the arrow only in state 5, so the
        // user can bring the sheet back.
        behavior = BottomSheetBehavior1.from(fraBottomSheet);
        behavior.setHideable(true);
        behavior.setSkipCollapsed(false);
        behavior.setBottomSheetCallback(new BottomSheetBehavior1.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 5: 隐藏
                if (newState == 5) {
                    tvGoldDownMore.setVisibility(View.VISIBLE);
                } else {
                    tvGoldDownMore.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /*显示搜索结果*/
    @Override
    public void updateSearchList(List<SuperviseMapEntity> list) {
        // Replaces the contents in place. The argument must be non-null, since addAll(null)
        // throws.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        // Both indicators are ended, whichever one is running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit copies the text to headText and sends a request carrying the token stored
        // under "SP_Token". Empty text loads the full list unfiltered. Text that is exactly one
        // capital letter A–Z loads the full list filtered by firstLetter. Anything else runs a
        // fuzzy query by pointName. For example, "B" is a letter query, while "b" or "BA" are name
        // queries.
        headText.setText(s.toString());
        Map<String, Object> params = new HashMap<>();
        params.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        if (TextUtils.isEmpty(s.toString())) {
            mPresenter.mapAllList(params, false);
        } else {
            if (s.toString().matches("[A-Z]")) {
                params.put("firstLetter", s.toString());
                mPresenter.mapAllList(params, false);
            } else {
                params.put("pointName", s.toString());
                mPresenter.mapFuzzyQuery(params, false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While results are shown, the back key returns to the full list and is consumed.
        // Otherwise the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && fraBottomSheet.getVisibility() == View.VISIBLE) {
            headLayout.setVisibility(View.GONE);
            fraBottomSheet.setVisibility(View.GONE);
            recyclerViewAll.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
