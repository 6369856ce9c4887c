package com.example.citymanage.module.gjprogress.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class EvaluationModule_ProvideViewFactory implements Factory<EvaluationContract.View> {
  private final EvaluationModule module;

  public EvaluationModule_ProvideViewFactory(EvaluationModule module) {
    this.module = module;
  }

  @Override
  public EvaluationContract.View get() {
    // Asked afresh on each call; a null view fails here every time.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideViewFactory create(EvaluationModule module) {
    return new EvaluationModule_ProvideViewFactory(module);
  }

  /** Proxies {@link EvaluationModule#provideView()}. */
  public static EvaluationContract.View proxyProvideView(EvaluationModule instance) {
    // Static form of get for a module instance, with the identical null check.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
