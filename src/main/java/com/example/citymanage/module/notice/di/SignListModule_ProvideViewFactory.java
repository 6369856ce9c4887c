package com.example.citymanage.module.notice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class SignListModule_ProvideViewFactory implements Factory<SignListContract.View> {
  private final SignListModule module;

  public SignListModule_ProvideViewFactory(SignListModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call; a null view throws NullPointerException with this message.
   */
  @Override
  public SignListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory each time, wrapping only the module.
   */
  public static SignListModule_ProvideViewFactory create(SignListModule module) {
    return new SignListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SignListModule#provideView()}. */
  public static SignListContract.View proxyProvideView(SignListModule instance) {
    // Same null check as get(), for direct calls on the module.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
