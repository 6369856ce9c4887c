/*
 * Shows point types grouped under letter headers, with a side index bar that jumps to a header and
 * a search box that filters the rows. It keeps two lists: mList is the injected list the screen
 * displays and scrolls through, and mAllList is a full copy filled by updateList. Each search edit
 * rebuilds mList from mAllList, adds a header before the first match of each letter, and then
 * redraws the adapter. Pull-to-refresh gestures go to the presenter, and hideLoading ends the
 * refresh animation.
 */
package com.example.citymanage.module.standard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.module.standard.adapter.StandardAdapter;
import com.example.citymanage.module.standard.di.DaggerStandardComponent;
import com.example.citymanage.module.standard.di.StandardContract;
import com.example.citymanage.module.standard.di.StandardPresenter;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.example.citymanage.weight.sidebar.Trans2PinYinUtil;
import com.example.citymanage.weight.sidebar.WaveSideBarView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/PAGE/standard/main")
public class StandardActivity extends MySupportActivity<StandardPresenter> implements StandardContract.View, WaveSideBarView.OnSelectIndexItemListener, TextWatcher {
    @Inject
    StandardAdapter mAdapter;
    @Inject
    List<PointTypeSection> mList;
    /**
     * mAllList stays null until the first updateList call, and until then a search edit changes
     * nothing.
     */
    List<PointTypeSection> mAllList;
    SearchEditText searchEditText;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    WaveSideBarView waveSideBarView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component takes this activity as the view and injects the presenter, adapter and
        // list before initData runs.
        DaggerStandardComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_standard;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // onSelectIndexItem casts the layout manager to LinearLayoutManager, so this manager must
        // stay linear.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.bindToRecyclerView(recyclerView);
        // The item-child click listener is set but does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
        waveSideBarView.setOnSelectIndexItemListener(this);
        searchEditText.addTextChangedListener(this);
        // The presenter itself is the refresh listener, so refresh gestures never pass through
        // this activity.
        refreshLayout.setOnRefreshListener(mPresenter);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(activity, message);
    }

    void backClick() {
        finish();
    }

    @Override
    public void onSelectIndexItem(String s) {
        // Scans in order for the first header whose text equals the chosen letter and scrolls it
        // to the top with offset 0. For example, with headers "A" at 0 and "B" at 5, choosing "B"
        // scrolls to row 5. A letter with no header leaves the list where it is.
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isHeader) {
                    if (mList.get(i).header.equals(s)) {
                        LinearLayoutManager ll = (LinearLayoutManager) recyclerView.getLayoutManager();
                        ll.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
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
    public void afterTextChanged(Editable s) {
        // With no full list yet, the displayed list is left as it is rather than emptied.
        if (mAllList == null || mAllList.size() == 0) {
            return;
        }
        // Header rows from mAllList are skipped below and rebuilt here, so only letters that have
        // a match get a header.
        mList.clear();
        for (PointTypeSection p : mAllList) {
            // A row matches if either its type name or the name's pinyin contains the query. An
            // empty query matches every row, so clearing the box restores all items with their
            // headers.
            if ((!p.isHeader) && (Trans2PinYinUtil.trans2PinYin(p.t.getTypeName()).contains(s.toString()) || p.t.getTypeName().contains(s.toString()))) {
                boolean hasAdd = false;
                // The inner scan adds a header for each first letter only once. For example, "Bus"
                // and "Bench" both under B produce one "B" header followed by both rows.
                for (PointTypeSection pp : mList) {
                    if (pp.isHeader && pp.header.equals(p.t.getFirstLetter())) {
                        hasAdd = true;
                        break;
                    }
                }
                if (!hasAdd) {
                    mList.add(new PointTypeSection(true, p.t.getFirstLetter()));
                }
                mList.add(p);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateList(List<PointTypeSection> list) {
        // The list is created on first use. Later calls reuse it and replace its contents.
        if (mAllList == null) {
            mAllList = new ArrayList<>();
        }
        // Elements are copied into this activity's own list, so mList and the passed list are not
        // changed here.
        mAllList.clear();
        mAllList.addAll(list);
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
    }
}
