/*
 * Fills the activity's injected members from three Dagger providers: first the presenter, through
 * the base activity's injector, then the question adapter, then the flat item list. create and the
 * constructor only store the providers. get() is called on each provider every time injectMembers
 * runs, so whether instances are shared between activities depends on the providers' scopes.
 */
package com.example.citymanage.module.gjevaluation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.gjevaluation.adapter.GJQuestionMultiAdapter;
import com.example.citymanage.module.gjevaluation.di.EvaluationContentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GJEvaluationContentActivity_MembersInjector implements MembersInjector<GJEvaluationContentActivity> {
  private final Provider<EvaluationContentPresenter> mPresenterProvider;

  private final Provider<GJQuestionMultiAdapter> mAdapterProvider;

  private final Provider<List<MultiItemEntity>> mListProvider;

  public GJEvaluationContentActivity_MembersInjector(
      Provider<EvaluationContentPresenter> mPresenterProvider,
      Provider<GJQuestionMultiAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<GJEvaluationContentActivity> create(
      Provider<EvaluationContentPresenter> mPresenterProvider,
      Provider<GJQuestionMultiAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider) {
    return new GJEvaluationContentActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(GJEvaluationContentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * These static setters let other injectors assign a single field without a MembersInjector
   * instance. They assign the value as given.
   */
  public static void injectMAdapter(GJEvaluationContentActivity instance,
      GJQuestionMultiAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(GJEvaluationContentActivity instance,
      List<MultiItemEntity> mList) {
    instance.mList = mList;
  }
}
