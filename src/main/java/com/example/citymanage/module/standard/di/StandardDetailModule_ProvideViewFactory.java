package com.example.citymanage.module.standard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class StandardDetailModule_ProvideViewFactory implements Factory<StandardDetailContract.View> {
  private final StandardDetailModule module;

  public StandardDetailModule_ProvideViewFactory(StandardDetailModule module) {
    this.module = module;
  }

  /**
   * The module is asked on every get, so a view that turns null later also fails here.
   */
  @Override
  public StandardDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory keeps only the module, not the view it provides.
   */
  public static StandardDetailModule_ProvideViewFactory create(StandardDetailModule module) {
    return new StandardDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link StandardDetailModule#provideView()}. */
  public static StandardDetailContract.View proxyProvideView(StandardDetailModule instance) {
    // Same null check as get, for callers with a module but no factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
