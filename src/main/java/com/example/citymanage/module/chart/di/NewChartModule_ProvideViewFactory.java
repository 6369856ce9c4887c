package com.example.citymanage.module.chart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class NewChartModule_ProvideViewFactory implements Factory<NewChartContract.View> {
  private final NewChartModule module;

  public NewChartModule_ProvideViewFactory(NewChartModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call; nothing is cached here.
   */
  @Override
  public NewChartContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewChartModule_ProvideViewFactory create(NewChartModule module) {
    return new NewChartModule_ProvideViewFactory(module);
  }

  /** Proxies {@link NewChartModule#provideView()}. */
  public static NewChartContract.View proxyProvideView(NewChartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
