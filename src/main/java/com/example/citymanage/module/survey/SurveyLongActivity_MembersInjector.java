package com.example.citymanage.module.survey;

import com.example.citymanage.module.survey.di.SurveyLongPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SurveyLongActivity's presenter through the base activity injector.
 */
public final class SurveyLongActivity_MembersInjector implements MembersInjector<SurveyLongActivity> {
  /**
   * Held as a provider, not a presenter, so the presenter is only created when injectMembers runs.
   */
  private final Provider<SurveyLongPresenter> mPresenterProvider;

  public SurveyLongActivity_MembersInjector(Provider<SurveyLongPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory for the component; it builds the same injector as the constructor.
   */
  public static MembersInjector<SurveyLongActivity> create(
      Provider<SurveyLongPresenter> mPresenterProvider) {
    return new SurveyLongActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SurveyLongActivity instance) {
    // A fresh get() is taken from the provider each time this runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
