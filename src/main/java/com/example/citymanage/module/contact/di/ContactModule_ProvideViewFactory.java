package com.example.citymanage.module.contact.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class ContactModule_ProvideViewFactory implements Factory<ContactContract.View> {
  private final ContactModule module;

  public ContactModule_ProvideViewFactory(ContactModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call; nothing is cached here.
   */
  @Override
  public ContactContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactModule_ProvideViewFactory create(ContactModule module) {
    return new ContactModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ContactModule#provideView()}. */
  public static ContactContract.View proxyProvideView(ContactModule instance) {
    // Same null check for callers holding only the module.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
