/*
 * Creates a TasksPresenter on each get(): it builds the presenter from the model and view
 * providers, then sets the four injected fields through TasksPresenter_MembersInjector's static
 * setters. The constructor runs first because fields can only be set on an existing instance.
 * create and newTasksPresenter are static shorthands for constructing the factory and the
 * presenter.
 */
package com.example.citymanage.module.gjtasks.di;

import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.module.gjtasks.adapter.TasksAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksPresenter_Factory implements Factory<TasksPresenter> {
  private final Provider<TasksContract.Model> modelProvider;

  private final Provider<TasksContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<TasksAdapter> mAdapterProvider;

  private final Provider<List<TaskEntity>> mListProvider;

  public TasksPresenter_Factory(
      Provider<TasksContract.Model> modelProvider,
      Provider<TasksContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TasksAdapter> mAdapterProvider,
      Provider<List<TaskEntity>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public TasksPresenter get() {
    // Each provider is asked once per get(). Scoped providers hand back the same adapter and list
    // across calls, while unscoped ones return fresh objects.
    TasksPresenter instance =
        newTasksPresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are set after construction, so they are still null inside the presenter's
    // constructor; they are first used later, in onCreate on the lifecycle event.
    TasksPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TasksPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TasksPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    TasksPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  public static TasksPresenter_Factory create(
      Provider<TasksContract.Model> modelProvider,
      Provider<TasksContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TasksAdapter> mAdapterProvider,
      Provider<List<TaskEntity>> mListProvider) {
    return new TasksPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mListProvider);
  }

  public static TasksPresenter newTasksPresenter(
      TasksContract.Model model, TasksContract.View rootView) {
    return new TasksPresenter(model, rootView);
  }
}
