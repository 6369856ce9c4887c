/*
 * Dagger Factory for SearchModule's List<EvaSectionEntity> binding.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.EvaSectionEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideList3Factory implements Factory<List<EvaSectionEntity>> {
  private final SearchModule module;

  public SearchModule_ProvideList3Factory(SearchModule module) {
    this.module = module;
  }

  /**
   * Holds no list itself, so each call returns whatever provideList3 makes at that moment, a new
   * empty ArrayList; a null result would raise NullPointerException.
   */
  @Override
  public List<EvaSectionEntity> get() {
    return Preconditions.checkNotNull(
        module.provideList3(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideList3Factory create(SearchModule module) {
    return new SearchModule_ProvideList3Factory(module);
  }

  /**
   * Makes the same call and check on a module passed in rather than the stored one.
   */
  public static List<EvaSectionEntity> proxyProvideList3(SearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList3(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
