package com.example.citymanage.module.supervise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class SuperviseRevokeModule_ProvideViewFactory implements Factory<SuperviseRevokeContract.View> {
  private final SuperviseRevokeModule module;

  public SuperviseRevokeModule_ProvideViewFactory(SuperviseRevokeModule module) {
    this.module = module;
  }

  @Override
  public SuperviseRevokeContract.View get() {
    // provideView is called on every get, so nothing is cached; a null result throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseRevokeModule_ProvideViewFactory create(SuperviseRevokeModule module) {
    return new SuperviseRevokeModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SuperviseRevokeModule#provideView()}. */
  public static SuperviseRevokeContract.View proxyProvideView(SuperviseRevokeModule instance) {
    // Same check as get, for callers that hold the module instance but no factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
