/*
 * Dagger Factory for SearchModule's List<TaskSectionEntity> binding.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.TaskSectionEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideList1Factory implements Factory<List<TaskSectionEntity>> {
  private final SearchModule module;

  public SearchModule_ProvideList1Factory(SearchModule module) {
    this.module = module;
  }

  /**
   * Holds no list itself, so each call returns whatever provideList1 makes at that moment, a new
   * empty ArrayList; a null result would raise NullPointerException.
   */
  @Override
  public List<TaskSectionEntity> get() {
    return Preconditions.checkNotNull(
        module.provideList1(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideList1Factory create(SearchModule module) {
    return new SearchModule_ProvideList1Factory(module);
  }

  /**
   * Makes the same call and check on a module passed in rather than the stored one.
   */
  public static List<TaskSectionEntity> proxyProvideList1(SearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
