package com.example.citymanage.module.supervise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class SuperviseDetailModule_ProvideViewFactory implements Factory<SuperviseDetailContract.View> {
  private final SuperviseDetailModule module;

  public SuperviseDetailModule_ProvideViewFactory(SuperviseDetailModule module) {
    this.module = module;
  }

  @Override
  public SuperviseDetailContract.View get() {
    // A null from provideView raises NullPointerException here, at injection time, with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory; nothing is cached.
   */
  public static SuperviseDetailModule_ProvideViewFactory create(SuperviseDetailModule module) {
    return new SuperviseDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SuperviseDetailModule#provideView()}. */
  public static SuperviseDetailContract.View proxyProvideView(SuperviseDetailModule instance) {
    // This is the same null check for callers that bypass the factory instance.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
