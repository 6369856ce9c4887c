package com.example.citymanage.module.message.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class MessageSuperviseModule_ProvideViewFactory implements Factory<MessageSuperviseContract.View> {
  private final MessageSuperviseModule module;

  public MessageSuperviseModule_ProvideViewFactory(MessageSuperviseModule module) {
    this.module = module;
  }

  /**
   * Fetches the view from the module on every call; a null one throws NullPointerException with
   * this message.
   */
  @Override
  public MessageSuperviseContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call, holding only the module.
   */
  public static MessageSuperviseModule_ProvideViewFactory create(MessageSuperviseModule module) {
    return new MessageSuperviseModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MessageSuperviseModule#provideView()}. */
  public static MessageSuperviseContract.View proxyProvideView(MessageSuperviseModule instance) {
    // Same null check as get(), for callers holding the module directly.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
