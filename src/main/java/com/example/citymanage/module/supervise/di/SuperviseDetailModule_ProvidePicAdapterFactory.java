/*
 * Exposes SuperviseDetailModule.providePicAdapter as a factory. get() takes a MediaInfo list from
 * its provider and has the module wrap it in a SuperviseDetailTpAdapter. It throws a
 * NullPointerException with the message shown if the result is null.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailTpAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SuperviseDetailModule_ProvidePicAdapterFactory
    implements Factory<SuperviseDetailTpAdapter> {
  private final SuperviseDetailModule module;

  private final Provider<List<MediaInfo>> listProvider;

  public SuperviseDetailModule_ProvidePicAdapterFactory(
      SuperviseDetailModule module, Provider<List<MediaInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SuperviseDetailTpAdapter get() {
    // The list is fetched on each call, so two get() calls may wrap different list instances
    // unless the provider caches.
    return Preconditions.checkNotNull(
        module.providePicAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseDetailModule_ProvidePicAdapterFactory create(
      SuperviseDetailModule module, Provider<List<MediaInfo>> listProvider) {
    return new SuperviseDetailModule_ProvidePicAdapterFactory(module, listProvider);
  }

  /**
   * Builds the adapter from a caller-supplied list without going through listProvider.
   */
  public static SuperviseDetailTpAdapter proxyProvidePicAdapter(
      SuperviseDetailModule instance, List<MediaInfo> list) {
    return Preconditions.checkNotNull(
        instance.providePicAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
