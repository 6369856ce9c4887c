/*
 * Dagger Factory that yields SearchModule's GJEvaluationAdapter binding, building it around the
 * EvaSectionEntity list supplied by another provider.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjevaluation.adapter.GJEvaluationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchModule_ProvideAdapter3Factory implements Factory<GJEvaluationAdapter> {
  private final SearchModule module;

  private final Provider<List<EvaSectionEntity>> listProvider;

  public SearchModule_ProvideAdapter3Factory(
      SearchModule module, Provider<List<EvaSectionEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * Holds no adapter itself, so each call asks listProvider for a list and builds a new adapter
   * around it. A null result from provideAdapter3 raises NullPointerException with the given
   * message.
   */
  @Override
  public GJEvaluationAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter3(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideAdapter3Factory create(
      SearchModule module, Provider<List<EvaSectionEntity>> listProvider) {
    return new SearchModule_ProvideAdapter3Factory(module, listProvider);
  }

  /**
   * Calls provideAdapter3 directly with a list the caller already has, skipping the provider,
   * under the same non-null check.
   */
  public static GJEvaluationAdapter proxyProvideAdapter3(SearchModule instance,
      List<EvaSectionEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter3(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
