package com.example.citymanage.module.supervise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class SuperviseNewModule_ProvideViewFactory implements Factory<SuperviseNewContract.View> {
  private final SuperviseNewModule module;

  public SuperviseNewModule_ProvideViewFactory(SuperviseNewModule module) {
    this.module = module;
  }

  @Override
  public SuperviseNewContract.View get() {
    // provideView is called on every get; a null result throws a NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseNewModule_ProvideViewFactory create(SuperviseNewModule module) {
    return new SuperviseNewModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SuperviseNewModule#provideView()}. */
  public static SuperviseNewContract.View proxyProvideView(SuperviseNewModule instance) {
    // Same check as get, for callers that hold only the module instance.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
