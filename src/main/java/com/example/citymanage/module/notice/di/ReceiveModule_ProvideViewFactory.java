package com.example.citymanage.module.notice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class ReceiveModule_ProvideViewFactory implements Factory<ReceiveContract.View> {
  private final ReceiveModule module;

  public ReceiveModule_ProvideViewFactory(ReceiveModule module) {
    this.module = module;
  }

  /**
   * Fetches the view from the module every time; null throws NullPointerException with this
   * message.
   */
  @Override
  public ReceiveContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory per call; nothing is cached.
   */
  public static ReceiveModule_ProvideViewFactory create(ReceiveModule module) {
    return new ReceiveModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ReceiveModule#provideView()}. */
  public static ReceiveContract.View proxyProvideView(ReceiveModule instance) {
    // Same null check as get(), for callers holding the module itself.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
