/*
 * Fills an InformationActivity's injected fields from four providers. The presenter goes through
 * the base activity's injector, and each of the three adapters is assigned directly. A component
 * obtains this through create and calls injectMembers for each activity. Every call takes a fresh
 * get() from each provider, so provider scoping decides whether the adapters are the same objects
 * the presenter holds.
 */
package com.example.citymanage.module.information;

import com.example.citymanage.module.information.adapter.Information1Adapter;
import com.example.citymanage.module.information.adapter.Information2Adapter;
import com.example.citymanage.module.information.adapter.Information3Adapter;
import com.example.citymanage.module.information.di.InformationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  /**
   * Supplies mPresenter, which is set through the base activity's injector rather than a method
   * here.
   */
  private final Provider<InformationPresenter> mPresenterProvider;

  private final Provider<Information1Adapter> mAdapter1Provider;

  private final Provider<Information2Adapter> mAdapter2Provider;

  private final Provider<Information3Adapter> mAdapter3Provider;

  public InformationActivity_MembersInjector(
      Provider<InformationPresenter> mPresenterProvider,
      Provider<Information1Adapter> mAdapter1Provider,
      Provider<Information2Adapter> mAdapter2Provider,
      Provider<Information3Adapter> mAdapter3Provider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapter1Provider = mAdapter1Provider;
    this.mAdapter2Provider = mAdapter2Provider;
    this.mAdapter3Provider = mAdapter3Provider;
  }

  public static MembersInjector<InformationActivity> create(
      Provider<InformationPresenter> mPresenterProvider,
      Provider<Information1Adapter> mAdapter1Provider,
      Provider<Information2Adapter> mAdapter2Provider,
      Provider<Information3Adapter> mAdapter3Provider) {
    return new InformationActivity_MembersInjector(mPresenterProvider, mAdapter1Provider, mAdapter2Provider, mAdapter3Provider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // mPresenter is not declared in InformationActivity itself, so the base activity's injector
    // sets it. None of the adapter steps below depend on each other's order.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter1(instance, mAdapter1Provider.get());
    injectMAdapter2(instance, mAdapter2Provider.get());
    injectMAdapter3(instance, mAdapter3Provider.get());
  }

  /**
   * Plain field assignment. The static form lets a caller set one adapter without running the full
   * injector.
   */
  public static void injectMAdapter1(InformationActivity instance, Information1Adapter mAdapter1) {
    instance.mAdapter1 = mAdapter1;
  }

  public static void injectMAdapter2(InformationActivity instance, Information2Adapter mAdapter2) {
    instance.mAdapter2 = mAdapter2;
  }

  public static void injectMAdapter3(InformationActivity instance, Information3Adapter mAdapter3) {
    instance.mAdapter3 = mAdapter3;
  }
}
