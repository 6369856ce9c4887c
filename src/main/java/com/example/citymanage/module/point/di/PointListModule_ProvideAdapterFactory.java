/*
 * Supplies a PointListAdapter to the dependency graph. get asks the list provider for the section
 * list and passes it to PointListModule.provideAdapter, and a null result raises a
 * NullPointerException with the shown message. proxyProvideAdapter does the same with a list the
 * caller already holds.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointEntitySection;
import com.example.citymanage.module.point.adapter.PointListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PointListModule_ProvideAdapterFactory implements Factory<PointListAdapter> {
  private final PointListModule module;

  private final Provider<List<PointEntitySection>> listProvider;

  public PointListModule_ProvideAdapterFactory(
      PointListModule module, Provider<List<PointEntitySection>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PointListAdapter get() {
    // The list is fetched again on each call, so adapter and presenter end up with one list only
    // if the list provider is scoped to return the same instance.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointListModule_ProvideAdapterFactory create(
      PointListModule module, Provider<List<PointEntitySection>> listProvider) {
    return new PointListModule_ProvideAdapterFactory(module, listProvider);
  }

  public static PointListAdapter proxyProvideAdapter(
      PointListModule instance, List<PointEntitySection> list) {
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
