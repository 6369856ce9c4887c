/*
 * Puts the presenter into a GJEvaluationDetailActivity by taking it from a provider and handing it
 * to the base activity's presenter injector.
 */
package com.example.citymanage.module.gjevaluation;

import com.example.citymanage.module.gjevaluation.di.EvaluationDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GJEvaluationDetailActivity_MembersInjector implements MembersInjector<GJEvaluationDetailActivity> {
  private final Provider<EvaluationDetailPresenter> mPresenterProvider;

  public GJEvaluationDetailActivity_MembersInjector(
      Provider<EvaluationDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GJEvaluationDetailActivity> create(
      Provider<EvaluationDetailPresenter> mPresenterProvider) {
    return new GJEvaluationDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GJEvaluationDetailActivity instance) {
    // The provider is asked each time this method runs, so each injected activity gets whatever
    // instance the provider returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
