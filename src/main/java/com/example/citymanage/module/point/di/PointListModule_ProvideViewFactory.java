package com.example.citymanage.module.point.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class PointListModule_ProvideViewFactory implements Factory<PointListContract.View> {
  private final PointListModule module;

  public PointListModule_ProvideViewFactory(PointListModule module) {
    this.module = module;
  }

  @Override
  public PointListContract.View get() {
    // A null view from the module throws NullPointerException with this message, so the fault
    // shows at injection and not later.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call builds a new factory. The module is held, not copied.
   */
  public static PointListModule_ProvideViewFactory create(PointListModule module) {
    return new PointListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PointListModule#provideView()}. */
  public static PointListContract.View proxyProvideView(PointListModule instance) {
    // Applies the same null check when the module is called directly, without a factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
