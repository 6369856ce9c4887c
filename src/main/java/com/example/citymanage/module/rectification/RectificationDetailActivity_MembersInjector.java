package com.example.citymanage.module.rectification;

import com.example.citymanage.app.data.entity.RectificationDetailEntity;
import com.example.citymanage.module.rectification.adapter.RectificationDetailAdapter;
import com.example.citymanage.module.rectification.di.RectificationDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Fills the presenter, adapter and list fields of the rectification detail screen.
 */
public final class RectificationDetailActivity_MembersInjector implements MembersInjector<RectificationDetailActivity> {
  private final Provider<RectificationDetailPresenter> mPresenterProvider;

  private final Provider<RectificationDetailAdapter> mAdapterProvider;

  private final Provider<List<RectificationDetailEntity>> mListProvider;

  public RectificationDetailActivity_MembersInjector(
      Provider<RectificationDetailPresenter> mPresenterProvider,
      Provider<RectificationDetailAdapter> mAdapterProvider,
      Provider<List<RectificationDetailEntity>> mListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  /**
   * Builds the same injector as the constructor, from the three providers.
   */
  public static MembersInjector<RectificationDetailActivity> create(
      Provider<RectificationDetailPresenter> mPresenterProvider,
      Provider<RectificationDetailAdapter> mAdapterProvider,
      Provider<List<RectificationDetailEntity>> mListProvider) {
    return new RectificationDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(RectificationDetailActivity instance) {
    // The presenter goes in through the base activity's injector, then the adapter and the list.
    // Each field takes what its provider returns at this call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * The static setters let a single field be filled on its own.
   */
  public static void injectMAdapter(RectificationDetailActivity instance,
      RectificationDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(RectificationDetailActivity instance,
      List<RectificationDetailEntity> mList) {
    instance.mList = mList;
  }
}
