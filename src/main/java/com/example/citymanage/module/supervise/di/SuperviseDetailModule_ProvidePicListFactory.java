/*
 * Exposes SuperviseDetailModule.providePicList as a factory. Both get() and the static proxy call
 * the module and throw a NullPointerException if it returns null.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.MediaInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SuperviseDetailModule_ProvidePicListFactory
    implements Factory<List<MediaInfo>> {
  private final SuperviseDetailModule module;

  public SuperviseDetailModule_ProvidePicListFactory(SuperviseDetailModule module) {
    this.module = module;
  }

  @Override
  public List<MediaInfo> get() {
    // Each call yields a new empty ArrayList. Sharing one list across consumers happens only if
    // the component caches this factory.
    return Preconditions.checkNotNull(
        module.providePicList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseDetailModule_ProvidePicListFactory create(SuperviseDetailModule module) {
    return new SuperviseDetailModule_ProvidePicListFactory(module);
  }

  public static List<MediaInfo> proxyProvidePicList(SuperviseDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.providePicList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
