package com.example.citymanage.module.notice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class NoticeDetailModule_ProvideViewFactory implements Factory<NoticeDetailContract.View> {
  private final NoticeDetailModule module;

  public NoticeDetailModule_ProvideViewFactory(NoticeDetailModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request; a null view throws NullPointerException with this message
   * instead of being injected.
   */
  @Override
  public NoticeDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new factory per call, holding nothing but the module.
   */
  public static NoticeDetailModule_ProvideViewFactory create(NoticeDetailModule module) {
    return new NoticeDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link NoticeDetailModule#provideView()}. */
  public static NoticeDetailContract.View proxyProvideView(NoticeDetailModule instance) {
    // Same null check as get(), for callers that use the module directly.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
