package com.example.citymanage.module.survey;

import com.example.citymanage.module.survey.di.SurveyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SurveyActivity's presenter through the base activity injector.
 */
public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  private final Provider<SurveyPresenter> mPresenterProvider;

  public SurveyActivity_MembersInjector(Provider<SurveyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SurveyActivity> create(
      Provider<SurveyPresenter> mPresenterProvider) {
    return new SurveyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    // A fresh get() is taken from the provider each time this runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
