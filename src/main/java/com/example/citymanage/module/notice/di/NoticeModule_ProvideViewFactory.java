package com.example.citymanage.module.notice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class NoticeModule_ProvideViewFactory implements Factory<NoticeContract.View> {
  private final NoticeModule module;

  public NoticeModule_ProvideViewFactory(NoticeModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call; a null view throws NullPointerException with this message.
   */
  @Override
  public NoticeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory that wraps the module.
   */
  public static NoticeModule_ProvideViewFactory create(NoticeModule module) {
    return new NoticeModule_ProvideViewFactory(module);
  }

  /** Proxies {@link NoticeModule#provideView()}. */
  public static NoticeContract.View proxyProvideView(NoticeModule instance) {
    // Same null check as get(), for direct calls on the module.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
