package com.example.citymanage.module.notice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class CreateNoticeModule_ProvideViewFactory implements Factory<CreateNoticeContract.View> {
  private final CreateNoticeModule module;

  public CreateNoticeModule_ProvideViewFactory(CreateNoticeModule module) {
    this.module = module;
  }

  /**
   * Asks the module each time it is called; a null view throws NullPointerException with this
   * message and never reaches the presenter.
   */
  @Override
  public CreateNoticeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory; only the module is kept.
   */
  public static CreateNoticeModule_ProvideViewFactory create(CreateNoticeModule module) {
    return new CreateNoticeModule_ProvideViewFactory(module);
  }

  /** Proxies {@link CreateNoticeModule#provideView()}. */
  public static CreateNoticeContract.View proxyProvideView(CreateNoticeModule instance) {
    // Same null check as get(), for code that calls the module directly.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
