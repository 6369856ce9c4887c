/*
 * Turns TasksModule.provideModel into a Provider of the contract's model. get() fetches a
 * TasksModel from modelProvider and passes it through the module, rejecting a null result with the
 * given message. The static proxy does the same for a TasksModel already in hand.
 */
package com.example.citymanage.module.gjtasks.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksModule_ProvideModelFactory implements Factory<TasksContract.Model> {
  private final TasksModule module;

  private final Provider<TasksModel> modelProvider;

  public TasksModule_ProvideModelFactory(TasksModule module, Provider<TasksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TasksContract.Model get() {
    // provideModel returns its argument unchanged, so the result is whatever TasksModel the model
    // provider yields.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TasksModule_ProvideModelFactory create(
      TasksModule module, Provider<TasksModel> modelProvider) {
    return new TasksModule_ProvideModelFactory(module, modelProvider);
  }

  public static TasksContract.Model proxyProvideModel(TasksModule instance, TasksModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
