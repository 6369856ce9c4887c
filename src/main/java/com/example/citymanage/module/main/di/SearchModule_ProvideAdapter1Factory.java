/*
 * Dagger Factory that yields SearchModule's EvaluationAdapter binding, building it around the list
 * supplied by another provider.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchModule_ProvideAdapter1Factory implements Factory<EvaluationAdapter> {
  private final SearchModule module;

  private final Provider<List<TaskSectionEntity>> listProvider;

  public SearchModule_ProvideAdapter1Factory(
      SearchModule module, Provider<List<TaskSectionEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * Holds no adapter itself, so each call asks listProvider for a list and builds a new adapter
   * around it. A null result from provideAdapter1 raises NullPointerException with the given
   * message.
   */
  @Override
  public EvaluationAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter1(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideAdapter1Factory create(
      SearchModule module, Provider<List<TaskSectionEntity>> listProvider) {
    return new SearchModule_ProvideAdapter1Factory(module, listProvider);
  }

  /**
   * Calls provideAdapter1 directly with a list the caller already has, skipping the provider,
   * under the same non-null check.
   */
  public static EvaluationAdapter proxyProvideAdapter1(SearchModule instance, List<TaskSectionEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter1(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
