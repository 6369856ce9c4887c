/*
 * Wraps TasksModule.provideList as a Provider. get() returns whatever list the module builds and
 * throws with the given message if that list is null; provideList makes a new empty ArrayList on
 * every call.
 */
package com.example.citymanage.module.gjtasks.di;

import com.example.citymanage.app.data.entity.TaskEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksModule_ProvideListFactory implements Factory<List<TaskEntity>> {
  private final TasksModule module;

  public TasksModule_ProvideListFactory(TasksModule module) {
    this.module = module;
  }

  @Override
  public List<TaskEntity> get() {
    // Unless a caching provider wraps this factory, every get() call yields a different list.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TasksModule_ProvideListFactory create(TasksModule module) {
    return new TasksModule_ProvideListFactory(module);
  }

  public static List<TaskEntity> proxyProvideList(TasksModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
