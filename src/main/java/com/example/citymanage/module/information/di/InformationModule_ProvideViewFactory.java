package com.example.citymanage.module.information.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class InformationModule_ProvideViewFactory implements Factory<InformationContract.View> {
  private final InformationModule module;

  public InformationModule_ProvideViewFactory(InformationModule module) {
    this.module = module;
  }

  @Override
  public InformationContract.View get() {
    // Each get asks the module again and fails on a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InformationModule_ProvideViewFactory create(InformationModule module) {
    return new InformationModule_ProvideViewFactory(module);
  }

  /** Proxies {@link InformationModule#provideView()}. */
  public static InformationContract.View proxyProvideView(InformationModule instance) {
    // Static variant for a module instance; it has the same check and message as get.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
