package com.example.citymanage.module.web;

import com.example.citymanage.module.web.di.WebInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the presenter to the base activity's injector; injectMembers must run before initData uses
 * mPresenter.
 */
@SuppressWarnings("ALL")
public final class WebInfoActivity_MembersInjector implements MembersInjector<WebInfoActivity> {
  /**
   * Asked for a presenter on every injectMembers call, so each injection gets whatever the
   * provider returns.
   */
  private final Provider<WebInfoPresenter> mPresenterProvider;

  public WebInfoActivity_MembersInjector(Provider<WebInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebInfoActivity> create(
      Provider<WebInfoPresenter> mPresenterProvider) {
    return new WebInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebInfoActivity instance) {
    // The presenter field lives in the base activity, so the base injector sets it; this activity
    // adds no injected fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
