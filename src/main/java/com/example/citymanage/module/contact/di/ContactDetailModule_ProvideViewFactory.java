package com.example.citymanage.module.contact.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here instead of reaching the
 * presenter.
 */
public final class ContactDetailModule_ProvideViewFactory implements Factory<ContactDetailContract.View> {
  private final ContactDetailModule module;

  public ContactDetailModule_ProvideViewFactory(ContactDetailModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call; nothing is cached, so the module decides whether the same view
   * comes back.
   */
  @Override
  public ContactDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactDetailModule_ProvideViewFactory create(ContactDetailModule module) {
    return new ContactDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ContactDetailModule#provideView()}. */
  public static ContactDetailContract.View proxyProvideView(ContactDetailModule instance) {
    // Same null check for callers that hold a module but no factory.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
