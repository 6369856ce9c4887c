package com.example.citymanage.module.supervise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class SuperviseEditModule_ProvideViewFactory implements Factory<SuperviseEditContract.View> {
  private final SuperviseEditModule module;

  public SuperviseEditModule_ProvideViewFactory(SuperviseEditModule module) {
    this.module = module;
  }

  @Override
  public SuperviseEditContract.View get() {
    // provideView is called on every get, so nothing is cached here; a null result throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseEditModule_ProvideViewFactory create(SuperviseEditModule module) {
    return new SuperviseEditModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SuperviseEditModule#provideView()}. */
  public static SuperviseEditContract.View proxyProvideView(SuperviseEditModule instance) {
    // Static form of get, for callers that hold only the module and not the factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
