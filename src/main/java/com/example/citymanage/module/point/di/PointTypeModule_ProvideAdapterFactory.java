/*
 * Supplies a PointTypeAdapter to the dependency graph. get obtains the section list from
 * listProvider and passes it to PointTypeModule.provideAdapter, and a null result raises a
 * NullPointerException with the shown message. proxyProvideAdapter does the same for a list
 * already in hand.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.module.point.adapter.PointTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PointTypeModule_ProvideAdapterFactory implements Factory<PointTypeAdapter> {
  private final PointTypeModule module;

  private final Provider<List<PointTypeSection>> listProvider;

  public PointTypeModule_ProvideAdapterFactory(
      PointTypeModule module, Provider<List<PointTypeSection>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PointTypeAdapter get() {
    // A list is requested on every call, so the adapter shares the screen's list only when that
    // provider returns one instance within the scope.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointTypeModule_ProvideAdapterFactory create(
      PointTypeModule module, Provider<List<PointTypeSection>> listProvider) {
    return new PointTypeModule_ProvideAdapterFactory(module, listProvider);
  }

  public static PointTypeAdapter proxyProvideAdapter(
      PointTypeModule instance, List<PointTypeSection> list) {
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
