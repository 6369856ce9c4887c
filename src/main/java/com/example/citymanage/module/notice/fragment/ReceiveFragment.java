/*
 * Shows received notices in a RecyclerView inside a SmartRefreshLayout, with ReceivePresenter
 * driving the data. It inflates the same fragment_notice layout as NoticeFragment, so the recycler
 * and refreshLayout ids must exist there. setupFragmentComponent injects the presenter and the
 * adapter. initData then needs those objects and the bound views to wire the list and the refresh
 * and load-more gestures to the presenter.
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
import com.example.citymanage.module.notice.adapter.ReceiveFragmentAdapter;
import com.example.citymanage.module.notice.di.DaggerReceiveComponent;
import com.example.citymanage.module.notice.di.ReceiveContract;
import com.example.citymanage.module.notice.di.ReceiveModule;
import com.example.citymanage.module.notice.di.ReceivePresenter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class ReceiveFragment extends MySupportFragment<ReceivePresenter> implements ReceiveContract.View {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @Inject
    ReceiveFragmentAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Gives the fragment an empty arguments Bundle; no values are passed in.
     */
    public static ReceiveFragment newInstance() {
        Bundle args = new Bundle();
        ReceiveFragment fragment = new ReceiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a fresh ReceiveComponent on each call, with ReceiveModule holding this fragment
        // as the view, then injects mPresenter and mAdapter.
        DaggerReceiveComponent.builder()
                .appComponent(appComponent)
                .receiveModule(new ReceiveModule(this))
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
        // The adapter is attached before setEmptyView, which is passed the same RecyclerView as
        // the parent for the empty layout.
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The presenter handles both gestures, so it has to implement the load-more and refresh
        // listener types of SmartRefreshLayout.
        refreshLayout.setOnLoadMoreListener(mPresenter);
        refreshLayout.setOnRefreshListener(mPresenter);
        mAdapter.setEmptyView(R.layout.view_null, mRecyclerView);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both indicators, because one call has to stop either a load-more or a
        // pull-to-refresh.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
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
