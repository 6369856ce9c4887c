/*
 * Shows supervision messages in a pull-to-refresh list and acts as the view for a presenter.
 * Dagger injects the presenter and MessageSuperviseFragmentAdapter in setupFragmentComponent, and
 * the binding fills in the RecyclerView and SmartRefreshLayout. initData then connects them, so it
 * depends on both steps having run first. Refresh and load-more gestures go to the presenter,
 * which ends them through hideLoading.
 */
package com.example.citymanage.module.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.module.message.adapter.MessageSuperviseFragmentAdapter;
import com.example.citymanage.module.message.di.DaggerMessageSuperviseComponent;
import com.example.citymanage.module.message.di.MessageSuperviseModule;
import com.example.citymanage.module.message.di.MessageSupervisePresenter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class MessageSuperviseFragment extends MySupportFragment<MessageSupervisePresenter> implements com.example.citymanage.module.message.di.MessageSuperviseContract.View {

  RecyclerView mRecyclerView;
  @Inject
  MessageSuperviseFragmentAdapter mAdapter;
  SmartRefreshLayout refreshLayout;

  /**
   * The Bundle is empty, so no parameters reach the fragment, but getArguments is never null.
   */
  public static MessageSuperviseFragment newInstance() {
    Bundle bundle = new Bundle();
    MessageSuperviseFragment fragment = new MessageSuperviseFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerMessageSuperviseComponent//如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .messageSuperviseModule(new MessageSuperviseModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Reuses the fragment_notice layout, which provides the recycler and refreshLayout ids that
    // the binding looks up.
    return inflater.inflate(R.layout.fragment_notice, container, false/*attachToRoot*/);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter.bindToRecyclerView(mRecyclerView);
    // One presenter serves as both listeners, so it must implement both SmartRefreshLayout
    // listener interfaces.
    refreshLayout.setOnLoadMoreListener(mPresenter);
    refreshLayout.setOnRefreshListener(mPresenter);
    mAdapter.setEmptyView(R.layout.view_null,mRecyclerView);

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
      // Both animations are finished because one call ends either kind of load.
      refreshLayout.finishLoadMore();
      refreshLayout.finishRefresh();
  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void launchActivity(Intent intent) {

  }

  @Override
  public void killMyself() {

  }
}
