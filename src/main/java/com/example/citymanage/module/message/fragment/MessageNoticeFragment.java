/*
 * Shows notice messages in a pull-to-refresh list and acts as the view for a presenter.
 * setupFragmentComponent builds a Dagger component that injects the presenter and the list
 * adapter. The bound layout supplies the RecyclerView and SmartRefreshLayout. initData then wires
 * these together, so all four must be set before it runs. Pull-down and load-more gestures go
 * straight to the presenter, which calls hideLoading to stop the indicators.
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
import com.example.citymanage.module.message.adapter.MessageFragmentAdapter;
import com.example.citymanage.module.message.di.DaggerMessageNoticeComponent;
import com.example.citymanage.module.message.di.MessageNoticeModule;
import com.example.citymanage.module.message.di.MessageNoticePresenter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class MessageNoticeFragment extends MySupportFragment<MessageNoticePresenter> implements com.example.citymanage.module.message.di.MessageNoticeContract.View {

  RecyclerView mRecyclerView;
  @Inject
  MessageFragmentAdapter mAdapter;
  SmartRefreshLayout refreshLayout;

  /**
   * The fragment gets an empty Bundle, so it carries no parameters, but getArguments still returns
   * a non-null Bundle.
   */
  public static MessageNoticeFragment newInstance() {
    Bundle bundle = new Bundle();
    MessageNoticeFragment fragment = new MessageNoticeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerMessageNoticeComponent//如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .messageNoticeModule(new MessageNoticeModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to container
    // itself.
    return inflater.inflate(R.layout.fragment_notice, container, false/*attachToRoot*/);
  }

    @Override
  public void initData(Bundle savedInstanceState) {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter.bindToRecyclerView(mRecyclerView);
    // One presenter object handles both gestures, so it must implement both SmartRefreshLayout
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
      // Both indicators are stopped because this single call ends either kind of load, and the
      // presenter does not say which one ran.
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
