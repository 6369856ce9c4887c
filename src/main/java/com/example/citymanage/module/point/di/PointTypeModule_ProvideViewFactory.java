package com.example.citymanage.module.point.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class PointTypeModule_ProvideViewFactory implements Factory<PointTypeContract.View> {
  private final PointTypeModule module;

  public PointTypeModule_ProvideViewFactory(PointTypeModule module) {
    this.module = module;
  }

  @Override
  public PointTypeContract.View get() {
    // A null view from the module throws NullPointerException with this message, so the fault
    // shows at injection and not later.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call builds a new factory. The module is held, not copied.
   */
  public static PointTypeModule_ProvideViewFactory create(PointTypeModule module) {
    return new PointTypeModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PointTypeModule#provideView()}. */
  public static PointTypeContract.View proxyProvideView(PointTypeModule instance) {
    // Applies the same null check when the module is called directly, without a factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
