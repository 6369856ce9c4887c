/*
 * Dagger members injector that fills a PriceTaskListActivity's injectable fields from three
 * providers: the presenter is set through the base-activity injector, and the adapter and section
 * list are assigned directly. The constructor and create only store the providers, and
 * injectMembers pulls a value from each one at the moment it runs.
 */
package com.example.citymanage.module.pricesystem;

import com.example.citymanage.app.data.entity.PriceTaskSectionEntity;
import com.example.citymanage.module.pricesystem.adapter.GJEvaluationAdapter;
import com.example.citymanage.module.pricesystem.di.EvaluationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PriceTaskListActivity_MembersInjector implements MembersInjector<PriceTaskListActivity> {
  private final Provider<EvaluationPresenter> mPresenterProvider;

  private final Provider<GJEvaluationAdapter> mAdapterProvider;

  private final Provider<List<PriceTaskSectionEntity>> mListProvider;

  public PriceTaskListActivity_MembersInjector(
      Provider<EvaluationPresenter> mPresenterProvider,
      Provider<GJEvaluationAdapter> mAdapterProvider,
      Provider<List<PriceTaskSectionEntity>> mListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<PriceTaskListActivity> create(
      Provider<EvaluationPresenter> mPresenterProvider,
      Provider<GJEvaluationAdapter> mAdapterProvider,
      Provider<List<PriceTaskSectionEntity>> mListProvider) {
    return new PriceTaskListActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(PriceTaskListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * These static setters let other generated code set one field at a time; they write the field
   * directly, so it cannot be private in the activity.
   */
  public static void injectMAdapter(PriceTaskListActivity instance,
      GJEvaluationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(PriceTaskListActivity instance,
      List<PriceTaskSectionEntity> mList) {
    instance.mList = mList;
  }
}
