package com.example.citymanage.module.rectification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class RectificationModule_ProvideViewFactory implements Factory<RectificationContract.View> {
  private final RectificationModule module;

  public RectificationModule_ProvideViewFactory(RectificationModule module) {
    this.module = module;
  }

  /**
   * The module is asked on every get, so a view that turns null later also fails here.
   */
  @Override
  public RectificationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory keeps only the module, not the view it provides.
   */
  public static RectificationModule_ProvideViewFactory create(RectificationModule module) {
    return new RectificationModule_ProvideViewFactory(module);
  }

  /** Proxies {@link RectificationModule#provideView()}. */
  public static RectificationContract.View proxyProvideView(RectificationModule instance) {
    // Same null check as get, for callers with a module but no factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
