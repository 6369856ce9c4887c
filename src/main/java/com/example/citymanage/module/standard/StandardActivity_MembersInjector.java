/*
 * Injects StandardActivity's fields for Dagger. The presenter goes through the base activity's
 * injector. The adapter and the displayed list are written by this class's static setters, which
 * assign the package-private fields directly. Each injectMembers call asks every provider again,
 * in this order: presenter, adapter, list.
 */
package com.example.citymanage.module.standard;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.module.standard.adapter.StandardAdapter;
import com.example.citymanage.module.standard.di.StandardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class StandardActivity_MembersInjector implements MembersInjector<StandardActivity> {
  private final Provider<StandardPresenter> mPresenterProvider;

  private final Provider<StandardAdapter> mAdapterProvider;

  private final Provider<List<PointTypeSection>> mListProvider;

  public StandardActivity_MembersInjector(Provider<StandardPresenter> mPresenterProvider,
      Provider<StandardAdapter> mAdapterProvider,
      Provider<List<PointTypeSection>> mListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<StandardActivity> create(
      Provider<StandardPresenter> mPresenterProvider,
      Provider<StandardAdapter> mAdapterProvider,
      Provider<List<PointTypeSection>> mListProvider) {
    return new StandardActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(StandardActivity instance) {
    // The presenter is set first through the base class's injector, because the field belongs to
    // the base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  public static void injectMAdapter(StandardActivity instance, StandardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The list written here becomes the activity's mList, which search filtering clears and refills
   * in place.
   */
  public static void injectMList(StandardActivity instance, List<PointTypeSection> mList) {
    instance.mList = mList;
  }
}
