package com.example.citymanage.module.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class UploadAllModule_ProvideViewFactory implements Factory<UploadAllContract.View> {
  private final UploadAllModule module;

  public UploadAllModule_ProvideViewFactory(UploadAllModule module) {
    this.module = module;
  }

  @Override
  public UploadAllContract.View get() {
    // get() asks the module on every call. A null view throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UploadAllModule_ProvideViewFactory create(UploadAllModule module) {
    return new UploadAllModule_ProvideViewFactory(module);
  }

  /** Proxies {@link UploadAllModule#provideView()}. */
  public static UploadAllContract.View proxyProvideView(UploadAllModule instance) {
    // Runs the same null check, for callers holding a module instance instead of a factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
