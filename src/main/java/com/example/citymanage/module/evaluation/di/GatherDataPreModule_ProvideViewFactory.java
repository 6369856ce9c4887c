package com.example.citymanage.module.evaluation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class GatherDataPreModule_ProvideViewFactory implements Factory<GatherDataPreContract.View> {
  private final GatherDataPreModule module;

  public GatherDataPreModule_ProvideViewFactory(GatherDataPreModule module) {
    this.module = module;
  }

  @Override
  public GatherDataPreContract.View get() {
    // Each call asks the module again; nothing is cached here, so a null from provideView fails on
    // every call.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataPreModule_ProvideViewFactory create(GatherDataPreModule module) {
    return new GatherDataPreModule_ProvideViewFactory(module);
  }

  /** Proxies {@link GatherDataPreModule#provideView()}. */
  public static GatherDataPreContract.View proxyProvideView(GatherDataPreModule instance) {
    // Static form for callers that hold the module itself. It uses the same null check and message
    // as get.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
