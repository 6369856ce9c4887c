package com.example.citymanage.module.point;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.PointEntity;
import com.example.citymanage.app.data.entity.PointEntityAll;
import com.example.citymanage.app.data.entity.PointEntitySection;
import com.example.citymanage.app.data.entity.PointType;
import com.example.citymanage.module.point.adapter.PointListAdapter;
import com.example.citymanage.module.point.di.DaggerPointListComponent;
import com.example.citymanage.module.point.di.PointListContract;
import com.example.citymanage.module.point.di.PointListModule;
import com.example.citymanage.module.point.di.PointListPresenter;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.example.citymanage.weight.sidebar.Trans2PinYinUtil;
import com.example.citymanage.weight.sidebar.WaveSideBarView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 点位列表: the points of one point type, grouped by first letter. Opened from PointTypeActivity
 * with the tapped type (KEY_OBJECT) and the pick mode (KEY_TYPE) its own caller passed; a row tap
 * either opens the point detail or, in a pick mode, hands the point back (see PointListPresenter).
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/PAGE/point/list")
public class PointListActivity extends MySupportActivity<PointListPresenter> implements PointListContract.View,
        WaveSideBarView.OnSelectIndexItemListener, TextWatcher, OnRefreshListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.standard_search)
    SearchEditText searchEditText;
    @BindView(R.id.standard_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.standard_side_bar)
    WaveSideBarView waveSideBarView;
    @BindView(R.id.point_list_pass)
    TextView tvPass;
    @BindView(R.id.point_list_basic_pass)
    TextView tvBasicPass;
    @BindView(R.id.point_list_not_pass)
    TextView tvNotPass;
    @BindView(R.id.point_list_not_do)
    TextView tvNotDo;
    /**
     * Built around the same list instance injected as mList.
     */
    @Inject
    PointListAdapter mAdapter;
    /**
     * Same list instance the adapter is built around; the search changes it in place.
     */
    @Inject
    List<PointEntitySection> mList;
    /**
     * Unfiltered copy of the last loaded list; the search rebuilds mList from it.
     */
    List<PointEntitySection> mAllList = new ArrayList<>();
    /**
     * Null when the intent has no KEY_OBJECT; the list is then requested with only the token.
     */
    private PointType.PointTypesBean mPointType;
    /**
     * Read once in initData and handed to the presenter through getModel().
     */
    private int pickMode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPointListComponent
                .builder()
                .appComponent(appComponent)
                .pointListModule(new PointListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_point_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pick mode passed on by PointTypeActivity, -1 when absent (plain browsing).
        pickMode = getIntent().getIntExtra("KEY_TYPE", -1);
        mPointType = (PointType.PointTypesBean) getIntent().getSerializableExtra("KEY_OBJECT");
        // Without a type or a type name, the title keeps what the layout sets.
        if (mPointType != null && !TextUtils.isEmpty(mPointType.getTypeName())) {
            toolbarTitle.setText(mPointType.getTypeName());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is bound before its click listener is set, and all listeners are in place
        // before the first request goes out.
        mAdapter.bindToRecyclerView(recyclerView);
        // Row taps go straight to the presenter.
        mAdapter.setOnItemClickListener(mPresenter);
        waveSideBarView.setOnSelectIndexItemListener(this);
        searchEditText.addTextChangedListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Loads the list once on open; later loads only come from pull to refresh.
        getPointList();
    }

    /**
     * Requests the points of the type this screen was opened with.
     */
    private void getPointList() {
        Map<String, Object> map = new HashMap<>();
        // The token is always sent, even when no point type was passed.
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        if (mPointType != null) {
            map.put("typeId", mPointType.getTypeId());
            // subdistrictId is sent only when non-empty, so an empty one adds no key to the
            // request.
            if (!TextUtils.isEmpty(mPointType.getSubdistrictId())) {
                map.put("subdistrictId", mPointType.getSubdistrictId());
            }
        }
        mPresenter.getPointList(map);
    }

    @OnClick({R.id.toolbar_left})
    void onClick(@NonNull View view) {
        // Only the back arrow is routed here; any other id is ignored.
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            default:
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    //更新列表
    @Override
    public void updateList(List<PointEntitySection> list) {
        // The copy is replaced rather than appended to, so a refresh does not duplicate points.
        // mList itself is only rebuilt here when a search is active.
        mAllList.clear();
        mAllList.addAll(list);
        // Stops the pull-to-refresh spinner once data has arrived.
        hideLoading();
        // A search typed before the answer arrived still applies to the new data.
        if (!TextUtils.isEmpty(searchEditText.getText())) {
            afterTextChanged(searchEditText.getText());
        }
    }

    //更新点位统计
    @Override
    public void updatePointCount(PointEntityAll pointEntityAll) {
        // Called from the request's map step, which may run off the main thread.
        runOnUiThread(() -> {
            // Each count fills its string resource, which needs a placeholder to show it.
            tvPass.setText(getString(R.string.point_list_pass, pointEntityAll.getPass()));
            tvBasicPass.setText(getString(R.string.point_list_basic_pass, pointEntityAll.getBasicPass()));
            tvNotPass.setText(getString(R.string.point_list_not_pass, pointEntityAll.getNotPass()));
            tvNotDo.setText(getString(R.string.point_list_not_do, pointEntityAll.getNotDo()));
        });
    }

    @Override
    public int getModel() {
        // -1 when the caller passed no mode.
        return pickMode;
    }

    @Override
    public void onSelectIndexItem(String index) {
        //根据首字母滚动到指定位置
        if (mList == null || mList.size() == 0) return;
        for (int i = 0; i < mList.size(); i++) {
            // Scrolls to the first header equal to the tapped letter, with offset 0 so it sits at
            // the top; a letter with no group leaves the list where it is.
            if (mList.get(i).isHeader && mList.get(i).header.equals(index)) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // mList is the adapter's own list, so it is cleared and refilled rather than replaced.
        mList.clear();
        // An empty query restores the list as loaded, headers of empty groups included.
        if (TextUtils.isEmpty(editable.toString())) {
            mList.addAll(mAllList);
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Otherwise keeps the points whose name, or its pinyin, contains the text.
        for (PointEntitySection all : mAllList) {
            // Headers of the full list are skipped; only the headers of groups with a match are
            // added back below.
            if (all.isHeader) continue;
            // A null name is treated as empty, which no non-empty query matches by name.
            String name = all.t.getPointName() == null ? "" : all.t.getPointName();
            // contains is case-sensitive for both the pinyin and the raw name.
            if (!Trans2PinYinUtil.trans2PinYin(name).contains(editable.toString()) && !name.contains(editable.toString())) {
                continue;
            }
            //按首字母补上缺少的分组头部
            boolean found = false;
            // Each match scans mList for its header, so the cost grows with the square of the
            // number of matches.
            for (PointEntitySection it : mList) {
                if (it.isHeader && it.header.equals(all.t.getFirstLetter())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // Headers are added in the order of mAllList, so each group appears just before
                // its first matching point.
                mList.add(new PointEntitySection(true, all.t.getFirstLetter()));
            }
            mList.add(all);
        }
        // One full refresh after the rebuild, since rows and headers both change.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        // Repeats the same request with the same type and subdistrict; the search is reapplied
        // when the answer arrives.
        getPointList();
    }

    @Override
    public void hideLoading() {
        // Also called from updateList, so the spinner stops whenever new data arrives.
        refreshLayout.finishRefresh();
    }

    /**
     * Closes this screen once a point has been picked, so the selection goes back to the caller.
     */
    @Subscriber(tag = "TAG_point_pick_tag")
    void pointPicked(PointEntity.PointBean bean) {
        // Runs for every event posted on this tag while the screen is registered, whichever screen
        // posted it.
        finish();
    }
}
