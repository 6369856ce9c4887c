/*
 * Turns TasksModule.provideAdapter into a Provider. Each get() asks the list provider for the list
 * and passes it to the module, and a null result throws with the given message. The static proxy
 * does the same for a caller that already holds a list.
 */
package com.example.citymanage.module.gjtasks.di;

import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.module.gjtasks.adapter.TasksAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksModule_ProvideAdapterFactory implements Factory<TasksAdapter> {
  private final TasksModule module;

  private final Provider<List<TaskEntity>> listProvider;

  public TasksModule_ProvideAdapterFactory(
      TasksModule module, Provider<List<TaskEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public TasksAdapter get() {
    // The list is fetched from listProvider at call time, so the adapter shares the presenter's
    // list only if that provider hands back a shared instance.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TasksModule_ProvideAdapterFactory create(
      TasksModule module, Provider<List<TaskEntity>> listProvider) {
    return new TasksModule_ProvideAdapterFactory(module, listProvider);
  }

  public static TasksAdapter proxyProvideAdapter(TasksModule instance, List<TaskEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
