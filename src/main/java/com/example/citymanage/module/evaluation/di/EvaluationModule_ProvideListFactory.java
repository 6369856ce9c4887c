/*
 * Provides the TaskSectionEntity list by calling the module's provideList, and fails with a
 * NullPointerException and a message if that returns null. The static proxy does the same on a
 * given module.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.TaskSectionEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EvaluationModule_ProvideListFactory implements Factory<List<TaskSectionEntity>> {
  private final EvaluationModule module;

  public EvaluationModule_ProvideListFactory(EvaluationModule module) {
    this.module = module;
  }

  @Override
  public List<TaskSectionEntity> get() {
    // Each call runs provideList again and so yields a new empty list; reuse comes only from the
    // component's scoping.
    return Preconditions.checkNotNull(
        module.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideListFactory create(EvaluationModule module) {
    return new EvaluationModule_ProvideListFactory(module);
  }

  public static List<TaskSectionEntity> proxyProvideList(EvaluationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
