/*
 * Dagger Factory that yields SearchModule's SuperviseListAdapter2 binding, building it around the
 * list of SuperviseBean items supplied by another provider.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.module.supervise.adapter.SuperviseListAdapter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchModule_ProvideAdapter2Factory implements Factory<SuperviseListAdapter2> {
  private final SearchModule module;

  private final Provider<List<SuperviseEntity.SuperviseBean>> listProvider;

  public SearchModule_ProvideAdapter2Factory(
      SearchModule module, Provider<List<SuperviseEntity.SuperviseBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * Holds no adapter itself, so each call asks listProvider for a list and builds a new adapter
   * around it. A null result from provideAdapter2 raises NullPointerException with the given
   * message.
   */
  @Override
  public SuperviseListAdapter2 get() {
    return Preconditions.checkNotNull(
        module.provideAdapter2(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideAdapter2Factory create(
      SearchModule module, Provider<List<SuperviseEntity.SuperviseBean>> listProvider) {
    return new SearchModule_ProvideAdapter2Factory(module, listProvider);
  }

  /**
   * Calls provideAdapter2 directly with a list the caller already has, skipping the provider,
   * under the same non-null check.
   */
  public static SuperviseListAdapter2 proxyProvideAdapter2(SearchModule instance,
      List<SuperviseEntity.SuperviseBean> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter2(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
