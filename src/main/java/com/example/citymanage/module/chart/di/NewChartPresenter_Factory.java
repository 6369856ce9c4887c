/*
 * Builds a fully wired NewChartPresenter. It first calls the constructor with the model and view,
 * then sets the four @Inject fields through NewChartPresenter_MembersInjector's static methods.
 * Each of the six providers is asked once per get(), so scoping in the graph decides whether the
 * adapter and list are shared with other consumers.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.entity.DeptStaEntity;
import com.example.citymanage.module.chart.adapter.NewChartAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewChartPresenter_Factory
    implements Factory<NewChartPresenter> {
  private final Provider<NewChartContract.Model> modelProvider;

  private final Provider<NewChartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<NewChartAdapter> mAdapterProvider;

  /**
   * Its list instance becomes the presenter's mList. The presenter's load methods clear and refill
   * that list in place, rather than replacing the reference.
   */
  private final Provider<List<DeptStaEntity.DataBean>> mListProvider;

  public NewChartPresenter_Factory(Provider<NewChartContract.Model> modelProvider,
      Provider<NewChartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<NewChartAdapter> mAdapterProvider,
      Provider<List<DeptStaEntity.DataBean>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public NewChartPresenter get() {
    // The constructor runs before any field is set, so mErrorHandler, mAppManager, mAdapter and
    // mList are still null inside it. The four inject calls follow the same order as
    // NewChartPresenter_MembersInjector.injectMembers.
    NewChartPresenter instance = new NewChartPresenter(modelProvider.get(), rootViewProvider.get());
    NewChartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewChartPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewChartPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    NewChartPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  public static NewChartPresenter_Factory create(
      Provider<NewChartContract.Model> modelProvider,
      Provider<NewChartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<NewChartAdapter> mAdapterProvider,
      Provider<List<DeptStaEntity.DataBean>> mListProvider) {
    return new NewChartPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Returns a presenter built from constructor arguments only. Its injected fields remain null
   * until something such as injectMembers fills them, and any load method called before that fails
   * on mAdapter or mList.
   */
  public static NewChartPresenter newNewChartPresenter(NewChartContract.Model model,
      NewChartContract.View rootView) {
    return new NewChartPresenter(model, rootView);
  }
}
