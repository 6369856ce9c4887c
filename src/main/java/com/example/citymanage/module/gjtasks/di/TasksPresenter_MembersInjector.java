/*
 * Fills TasksPresenter's four injected fields (error handler, app manager, adapter and list) from
 * providers. injectMembers pulls one value from each provider and passes it to a static setter,
 * and TasksPresenter_Factory calls the same setters right after construction. The setters write
 * package-visible fields directly, so this class must stay in the presenter's package.
 */
package com.example.citymanage.module.gjtasks.di;

import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.module.gjtasks.adapter.TasksAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksPresenter_MembersInjector implements MembersInjector<TasksPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<TasksAdapter> mAdapterProvider;

  private final Provider<List<TaskEntity>> mListProvider;

  public TasksPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TasksAdapter> mAdapterProvider,
      Provider<List<TaskEntity>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<TasksPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TasksAdapter> mAdapterProvider,
      Provider<List<TaskEntity>> mListProvider) {
    return new TasksPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(TasksPresenter instance) {
    // Each provider is asked once per injectMembers call, so unscoped providers produce new
    // objects on every call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  public static void injectMErrorHandler(TasksPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(TasksPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(TasksPresenter instance, TasksAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  // The adapter only shows new rows after notifyDataSetChanged if this list is the same instance
  // the adapter wraps; the activity-scoped list binding makes it so.
  public static void injectMList(TasksPresenter instance, List<TaskEntity> mList) {
    instance.mList = mList;
  }
}
