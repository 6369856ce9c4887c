package com.example.citymanage.module.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class ResetModule_ProvideViewFactory implements Factory<ResetContract.View> {
  private final ResetModule module;

  public ResetModule_ProvideViewFactory(ResetModule module) {
    this.module = module;
  }

  /**
   * Called on each injection; a null view from the module throws NullPointerException with this
   * message.
   */
  @Override
  public ResetContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Makes a new factory on every call; nothing is shared between factories.
   */
  public static ResetModule_ProvideViewFactory create(ResetModule module) {
    return new ResetModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ResetModule#provideView()}. */
  public static ResetContract.View proxyProvideView(ResetModule instance) {
    // Same check as get(), for callers holding the module rather than a factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
