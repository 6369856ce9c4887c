/*
 * Creates MyInfoPresenter instances. Each get() constructs a new presenter from the model and view
 * providers, then fills its error handler and app manager fields through
 * MyInfoPresenter_MembersInjector. create and newMyInfoPresenter are static entry points for
 * building the factory or a bare presenter.
 */
package com.example.citymanage.module.main.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInfoPresenter_Factory implements Factory<MyInfoPresenter> {
  private final Provider<MyInfoContract.Model> modelProvider;

  private final Provider<MyInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyInfoPresenter_Factory(Provider<MyInfoContract.Model> modelProvider,
      Provider<MyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyInfoPresenter get() {
    // Constructor arguments come first, because the field setters below need an existing instance.
    MyInfoPresenter instance = newMyInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Both fields are set before the instance is returned, so the presenter's later lifecycle and
    // network callbacks find them populated.
    MyInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyInfoPresenter_Factory create(Provider<MyInfoContract.Model> modelProvider,
      Provider<MyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler and mAppManager are still unset. Callers must set them
   * before onCreate, getToken or uploadPic run, since those methods use them.
   */
  public static MyInfoPresenter newMyInfoPresenter(MyInfoContract.Model model,
      MyInfoContract.View rootView) {
    return new MyInfoPresenter(model, rootView);
  }
}
