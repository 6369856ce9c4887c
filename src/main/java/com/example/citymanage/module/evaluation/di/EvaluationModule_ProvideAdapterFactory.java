/*
 * Provides the EvaluationAdapter by calling the module's provideAdapter with the list from the
 * list provider, and rejects a null result. The static proxy does the same for a list the caller
 * already holds.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EvaluationModule_ProvideAdapterFactory implements Factory<EvaluationAdapter> {
  private final EvaluationModule module;

  /**
   * Source of the list handed to the adapter; with the scoped list binding this is the shared
   * instance.
   */
  private final Provider<List<TaskSectionEntity>> listProvider;

  public EvaluationModule_ProvideAdapterFactory(
      EvaluationModule module,
      Provider<List<TaskSectionEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EvaluationAdapter get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // provideAdapter must never return null.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideAdapterFactory create(
      EvaluationModule module,
      Provider<List<TaskSectionEntity>> listProvider) {
    return new EvaluationModule_ProvideAdapterFactory(module, listProvider);
  }

  public static EvaluationAdapter proxyProvideAdapter(EvaluationModule instance,
      List<TaskSectionEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
