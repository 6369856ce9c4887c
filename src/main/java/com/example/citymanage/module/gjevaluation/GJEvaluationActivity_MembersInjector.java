/*
 * Dagger members injector for GJEvaluationActivity. It holds one provider each for the presenter,
 * the adapter and the section list. injectMembers takes one value from each provider and writes it
 * into the matching field, and the presenter is set through the base activity's injector.
 */
package com.example.citymanage.module.gjevaluation;

import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjevaluation.adapter.GJEvaluationAdapter;
import com.example.citymanage.module.gjevaluation.di.EvaluationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class GJEvaluationActivity_MembersInjector
    implements MembersInjector<GJEvaluationActivity> {
  private final Provider<EvaluationPresenter> mPresenterProvider;

  private final Provider<GJEvaluationAdapter> mAdapterProvider;

  private final Provider<List<EvaSectionEntity>> mListProvider;

  public GJEvaluationActivity_MembersInjector(
      Provider<EvaluationPresenter> mPresenterProvider,
      Provider<GJEvaluationAdapter> mAdapterProvider,
      Provider<List<EvaSectionEntity>> mListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<GJEvaluationActivity> create(
      Provider<EvaluationPresenter> mPresenterProvider,
      Provider<GJEvaluationAdapter> mAdapterProvider,
      Provider<List<EvaSectionEntity>> mListProvider) {
    return new GJEvaluationActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(GJEvaluationActivity instance) {
    // Sets the presenter, then the adapter, then the list; each is taken from its provider at the
    // moment of injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * Writes the field directly, which needs mAdapter and mList to stay non-private in a class in
   * the same package.
   */
  public static void injectMAdapter(GJEvaluationActivity instance, GJEvaluationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(GJEvaluationActivity instance, List<EvaSectionEntity> mList) {
    instance.mList = mList;
  }
}
