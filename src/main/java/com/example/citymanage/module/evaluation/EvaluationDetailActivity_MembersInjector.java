/*
 * Supplies the activity's presenter. It holds a Provider of EvaluationDetailPresenter, and
 * injectMembers takes an instance from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.example.citymanage.module.evaluation;

import com.example.citymanage.module.evaluation.di.EvaluationDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationDetailActivity_MembersInjector implements MembersInjector<EvaluationDetailActivity> {
  private final Provider<EvaluationDetailPresenter> mPresenterProvider;

  public EvaluationDetailActivity_MembersInjector(
      Provider<EvaluationDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluationDetailActivity> create(
      Provider<EvaluationDetailPresenter> mPresenterProvider) {
    return new EvaluationDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationDetailActivity instance) {
    // Each call asks the provider again. Whether that yields a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
