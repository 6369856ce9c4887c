/*
 * Dagger Factory for SearchModule's List<SuperviseEntity.SuperviseBean> binding.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.SuperviseEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideList2Factory implements Factory<List<SuperviseEntity.SuperviseBean>> {
  private final SearchModule module;

  public SearchModule_ProvideList2Factory(SearchModule module) {
    this.module = module;
  }

  /**
   * Holds no list itself, so each call returns whatever provideList2 makes at that moment, a new
   * empty ArrayList; a null result would raise NullPointerException.
   */
  @Override
  public List<SuperviseEntity.SuperviseBean> get() {
    return Preconditions.checkNotNull(
        module.provideList2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideList2Factory create(SearchModule module) {
    return new SearchModule_ProvideList2Factory(module);
  }

  /**
   * Makes the same call and check on a module passed in rather than the stored one.
   */
  public static List<SuperviseEntity.SuperviseBean> proxyProvideList2(SearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
