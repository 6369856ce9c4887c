package com.example.citymanage.module.rectification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class RectificationDetailModule_ProvideViewFactory implements Factory<RectificationDetailContract.View> {
  private final RectificationDetailModule module;

  public RectificationDetailModule_ProvideViewFactory(RectificationDetailModule module) {
    this.module = module;
  }

  /**
   * The module is asked on every get, so a view that turns null after the component is built also
   * fails here.
   */
  @Override
  public RectificationDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory keeps only the module, not the view it provides.
   */
  public static RectificationDetailModule_ProvideViewFactory create(RectificationDetailModule module) {
    return new RectificationDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link RectificationDetailModule#provideView()}. */
  public static RectificationDetailContract.View proxyProvideView(RectificationDetailModule instance) {
    // Same null check as get, for callers with a module but no factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
