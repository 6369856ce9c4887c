package com.example.citymanage.module.supervise.part.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class SuperviseContactModule_ProvideViewFactory implements Factory<SuperviseContactContract.View> {
  private final SuperviseContactModule module;

  public SuperviseContactModule_ProvideViewFactory(SuperviseContactModule module) {
    this.module = module;
  }

  @Override
  public SuperviseContactContract.View get() {
    // provideView is called on every get, so nothing is cached; a null view throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseContactModule_ProvideViewFactory create(SuperviseContactModule module) {
    return new SuperviseContactModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SuperviseContactModule#provideView()}. */
  public static SuperviseContactContract.View proxyProvideView(SuperviseContactModule instance) {
    // Static form of get, for callers holding only the module instance and not the factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
