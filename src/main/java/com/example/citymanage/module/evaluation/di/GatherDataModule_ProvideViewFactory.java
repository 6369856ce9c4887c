package com.example.citymanage.module.evaluation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class GatherDataModule_ProvideViewFactory implements Factory<GatherDataContract.View> {
  private final GatherDataModule module;

  public GatherDataModule_ProvideViewFactory(GatherDataModule module) {
    this.module = module;
  }

  @Override
  public GatherDataContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataModule_ProvideViewFactory create(GatherDataModule module) {
    return new GatherDataModule_ProvideViewFactory(module);
  }

  /** Proxies {@link GatherDataModule#provideView()}. */
  public static GatherDataContract.View proxyProvideView(GatherDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
