package com.example.citymanage.module.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class SurveyLongModule_ProvideViewFactory implements Factory<SurveyLongContract.View> {
  private final SurveyLongModule module;

  public SurveyLongModule_ProvideViewFactory(SurveyLongModule module) {
    this.module = module;
  }

  @Override
  public SurveyLongContract.View get() {
    // get() calls the module each time. A null from provideView throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyLongModule_ProvideViewFactory create(SurveyLongModule module) {
    return new SurveyLongModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SurveyLongModule#provideView()}. */
  public static SurveyLongContract.View proxyProvideView(SurveyLongModule instance) {
    // Runs the same null check for callers that hold a module instance rather than a factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
