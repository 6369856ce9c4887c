/*
 * Shows notices in a RecyclerView inside a SmartRefreshLayout, with NoticePresenter driving the
 * data. setupFragmentComponent injects the presenter and the adapter. initView inflates the layout
 * whose views are then bound by id. initData needs both the injected objects and the bound views,
 * so it must run after the other two. It wires the list, the adapter and the refresh and load-more
 * gestures to the presenter. hideLoading ends both kinds of loading animation.
 */
package com.example.citymanage.module.notice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.module.notice.adapter.NoticeFragmentAdapter;
import com.example.citymanage.module.notice.di.DaggerNoticeComponent;
import com.example.citymanage.module.notice.di.NoticeContract;
import com.example.citymanage.module.notice.di.NoticeModule;
import com.example.citymanage.module.notice.di.NoticePresenter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class NoticeFragment extends MySupportFragment<NoticePresenter> implements NoticeContract.View {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @Inject
    NoticeFragmentAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Gives the fragment an empty arguments Bundle; no values are passed in.
     */
    public static NoticeFragment newInstance() {
        Bundle args = new Bundle();
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a fresh NoticeComponent on each call, with NoticeModule holding this fragment as
        // the view, then injects mPresenter and mAdapter.
        DaggerNoticeComponent.builder()
                .appComponent(appComponent)
                .noticeModule(new NoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached to the list first, and the same RecyclerView is then passed to
        // setEmptyView as the parent for the empty layout.
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The presenter is the listener for both gestures, so it has to implement the load-more
        // and refresh listener types of SmartRefreshLayout.
        refreshLayout.setOnLoadMoreListener(mPresenter);
        refreshLayout.setOnRefreshListener(mPresenter);
        mAdapter.setEmptyView(R.layout.view_null, mRecyclerView);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Finishes both indicators, because one call has to end either a pull-to-refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
