package com.example.citymanage.module.evaluation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class EvaluationDetailModule_ProvideViewFactory implements Factory<EvaluationDetailContract.View> {
  private final EvaluationDetailModule module;

  public EvaluationDetailModule_ProvideViewFactory(EvaluationDetailModule module) {
    this.module = module;
  }

  @Override
  public EvaluationDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationDetailModule_ProvideViewFactory create(EvaluationDetailModule module) {
    return new EvaluationDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link EvaluationDetailModule#provideView()}. */
  public static EvaluationDetailContract.View proxyProvideView(EvaluationDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
