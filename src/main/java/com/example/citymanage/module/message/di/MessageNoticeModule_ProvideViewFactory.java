package com.example.citymanage.module.message.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class MessageNoticeModule_ProvideViewFactory implements Factory<MessageNoticeContract.View> {
  private final MessageNoticeModule module;

  public MessageNoticeModule_ProvideViewFactory(MessageNoticeModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call; a null view throws NullPointerException with this message
   * instead of being injected.
   */
  @Override
  public MessageNoticeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new factory per call; the module is the only state it holds.
   */
  public static MessageNoticeModule_ProvideViewFactory create(MessageNoticeModule module) {
    return new MessageNoticeModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MessageNoticeModule#provideView()}. */
  public static MessageNoticeContract.View proxyProvideView(MessageNoticeModule instance) {
    // Same null check as get(), for code that calls the module directly.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
