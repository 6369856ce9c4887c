package com.example.citymanage.module.evaluation;

import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;
import com.example.citymanage.module.evaluation.di.EvaluationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger members injector for EvaluationActivity. Each injectMembers call reads every provider
 * once and writes the presenter, adapter and list fields of the given activity.
 */
public final class EvaluationActivity_MembersInjector implements MembersInjector<EvaluationActivity> {
  private final Provider<EvaluationPresenter> mPresenterProvider;

  private final Provider<EvaluationAdapter> mAdapterProvider;

  private final Provider<List<TaskSectionEntity>> mListProvider;

  public EvaluationActivity_MembersInjector(Provider<EvaluationPresenter> mPresenterProvider,
      Provider<EvaluationAdapter> mAdapterProvider,
      Provider<List<TaskSectionEntity>> mListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<EvaluationActivity> create(
      Provider<EvaluationPresenter> mPresenterProvider,
      Provider<EvaluationAdapter> mAdapterProvider,
      Provider<List<TaskSectionEntity>> mListProvider) {
    return new EvaluationActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(EvaluationActivity instance) {
    // The presenter field is set through the base activity's injector. The adapter and list fields
    // are set by the static setters below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * These setters write the fields directly, so mAdapter and mList must stay visible from this
   * package.
   */
  public static void injectMAdapter(EvaluationActivity instance, EvaluationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(EvaluationActivity instance, List<TaskSectionEntity> mList) {
    instance.mList = mList;
  }
}
