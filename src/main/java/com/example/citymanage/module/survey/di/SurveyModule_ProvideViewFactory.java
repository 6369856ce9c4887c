package com.example.citymanage.module.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class SurveyModule_ProvideViewFactory implements Factory<SurveyContract.View> {
  private final SurveyModule module;

  public SurveyModule_ProvideViewFactory(SurveyModule module) {
    this.module = module;
  }

  @Override
  public SurveyContract.View get() {
    // Each get() asks the module again. A null view throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyModule_ProvideViewFactory create(SurveyModule module) {
    return new SurveyModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SurveyModule#provideView()}. */
  public static SurveyContract.View proxyProvideView(SurveyModule instance) {
    // Runs the same null check, for callers passing a module instance directly.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
