package com.example.citymanage.module.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class MyInfoModule_ProvideViewFactory implements Factory<MyInfoContract.View> {
  private final MyInfoModule module;

  public MyInfoModule_ProvideViewFactory(MyInfoModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call and caches nothing, so any repeat calls return whatever the
   * module returns.
   */
  @Override
  public MyInfoContract.View get() {
    // Throws NullPointerException with this message when the module's view is null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyInfoModule_ProvideViewFactory create(MyInfoModule module) {
    return new MyInfoModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MyInfoModule#provideView()}. */
  public static MyInfoContract.View proxyProvideView(MyInfoModule instance) {
    // Same null check as get(), for callers that hold the module directly rather than a factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
