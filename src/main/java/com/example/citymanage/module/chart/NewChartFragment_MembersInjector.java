/*
 * Fills NewChartFragment's injected fields. It keeps one Provider each for the presenter, the two
 * adapters and the edition list, and injectMembers takes a value from each provider and assigns it
 * to the matching field. The static inject methods each set a single field, and injectMembers uses
 * them for the three fields declared on the fragment. The presenter goes through the base
 * fragment's injector instead, because the fragment uses mPresenter without declaring it.
 */
package com.example.citymanage.module.chart;

import com.example.citymanage.app.data.entity.EditionEntity;
import com.example.citymanage.module.chart.adapter.EditionAdapter;
import com.example.citymanage.module.chart.adapter.NewChartAdapter;
import com.example.citymanage.module.chart.di.NewChartPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewChartFragment_MembersInjector implements MembersInjector<NewChartFragment> {
  private final Provider<NewChartPresenter> mPresenterProvider;

  private final Provider<NewChartAdapter> mAdapterProvider;

  private final Provider<List<EditionEntity>> mEditionListProvider;

  private final Provider<EditionAdapter> mEditionAdapterProvider;

  public NewChartFragment_MembersInjector(Provider<NewChartPresenter> mPresenterProvider,
      Provider<NewChartAdapter> mAdapterProvider,
      Provider<List<EditionEntity>> mEditionListProvider,
      Provider<EditionAdapter> mEditionAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mEditionListProvider = mEditionListProvider;
    this.mEditionAdapterProvider = mEditionAdapterProvider;
  }

  /**
   * Static factory that takes the same four providers as the constructor, in the same order.
   */
  public static MembersInjector<NewChartFragment> create(
      Provider<NewChartPresenter> mPresenterProvider,
      Provider<NewChartAdapter> mAdapterProvider,
      Provider<List<EditionEntity>> mEditionListProvider,
      Provider<EditionAdapter> mEditionAdapterProvider) {
    return new NewChartFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mEditionListProvider, mEditionAdapterProvider);
  }

  @Override
  public void injectMembers(NewChartFragment instance) {
    // Each provider's get() runs at injection time, so whether a value is new or shared depends on
    // how that provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMEditionList(instance, mEditionListProvider.get());
    injectMEditionAdapter(instance, mEditionAdapterProvider.get());
  }

  public static void injectMAdapter(NewChartFragment instance, NewChartAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMEditionList(NewChartFragment instance,
      List<EditionEntity> mEditionList) {
    instance.mEditionList = mEditionList;
  }

  public static void injectMEditionAdapter(NewChartFragment instance,
      EditionAdapter mEditionAdapter) {
    instance.mEditionAdapter = mEditionAdapter;
  }
}
