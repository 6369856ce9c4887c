/*
 * Exposes SuperviseDetailModule.provideVidAdapter as a factory. get() takes a MediaInfo list from
 * its provider and has the module wrap it in a SuperviseDetailSpAdapter. It throws a
 * NullPointerException with the message shown if the result is null.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailSpAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SuperviseDetailModule_ProvideVidAdapterFactory
    implements Factory<SuperviseDetailSpAdapter> {
  private final SuperviseDetailModule module;

  private final Provider<List<MediaInfo>> listProvider;

  public SuperviseDetailModule_ProvideVidAdapterFactory(
      SuperviseDetailModule module, Provider<List<MediaInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SuperviseDetailSpAdapter get() {
    // The list is fetched on each call, so two get() calls may wrap different list instances
    // unless the provider caches.
    return Preconditions.checkNotNull(
        module.provideVidAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseDetailModule_ProvideVidAdapterFactory create(
      SuperviseDetailModule module, Provider<List<MediaInfo>> listProvider) {
    return new SuperviseDetailModule_ProvideVidAdapterFactory(module, listProvider);
  }

  /**
   * Builds the adapter from a caller-supplied list without going through listProvider.
   */
  public static SuperviseDetailSpAdapter proxyProvideVidAdapter(
      SuperviseDetailModule instance, List<MediaInfo> list) {
    return Preconditions.checkNotNull(
        instance.provideVidAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
