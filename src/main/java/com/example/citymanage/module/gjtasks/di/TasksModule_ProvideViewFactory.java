package com.example.citymanage.module.gjtasks.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class TasksModule_ProvideViewFactory implements Factory<TasksContract.View> {
  private final TasksModule module;

  public TasksModule_ProvideViewFactory(TasksModule module) {
    this.module = module;
  }

  @Override
  public TasksContract.View get() {
    // provideView is called on every get; its result is not kept.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TasksModule_ProvideViewFactory create(TasksModule module) {
    return new TasksModule_ProvideViewFactory(module);
  }

  /** Proxies {@link TasksModule#provideView()}. */
  public static TasksContract.View proxyProvideView(TasksModule instance) {
    // Static variant of get that takes the module directly; the null check is the same.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
