/*
 * Builds a new TasksModel on each get() call, handing it the repository manager taken from its
 * provider; create is a static shorthand for the constructor.
 */
package com.example.citymanage.module.gjtasks.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksModel_Factory implements Factory<TasksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TasksModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TasksModel get() {
    // Nothing is cached here; the single instance per activity comes from the scope on
    // provideModel, which consumes this value.
    return new TasksModel(repositoryManagerProvider.get());
  }

  public static TasksModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TasksModel_Factory(repositoryManagerProvider);
  }
}
