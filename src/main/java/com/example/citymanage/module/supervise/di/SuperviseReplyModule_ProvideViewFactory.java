package com.example.citymanage.module.supervise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class SuperviseReplyModule_ProvideViewFactory implements Factory<SuperviseReplyContract.View> {
  private final SuperviseReplyModule module;

  public SuperviseReplyModule_ProvideViewFactory(SuperviseReplyModule module) {
    this.module = module;
  }

  @Override
  public SuperviseReplyContract.View get() {
    // The module is asked for its view on every get; a null view throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseReplyModule_ProvideViewFactory create(SuperviseReplyModule module) {
    return new SuperviseReplyModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SuperviseReplyModule#provideView()}. */
  public static SuperviseReplyContract.View proxyProvideView(SuperviseReplyModule instance) {
    // Static form of get, for callers that hold only the module and not a factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
