package com.example.citymanage.module.gjevaluation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class EvaluationContentModule_ProvideViewFactory implements Factory<EvaluationContentContract.View> {
  private final EvaluationContentModule module;

  public EvaluationContentModule_ProvideViewFactory(EvaluationContentModule module) {
    this.module = module;
  }

  @Override
  public EvaluationContentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationContentModule_ProvideViewFactory create(EvaluationContentModule module) {
    return new EvaluationContentModule_ProvideViewFactory(module);
  }

  /** Proxies {@link EvaluationContentModule#provideView()}. */
  public static EvaluationContentContract.View proxyProvideView(EvaluationContentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
