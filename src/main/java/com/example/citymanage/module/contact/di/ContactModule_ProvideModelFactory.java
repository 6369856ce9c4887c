/*
 * Dagger Factory that exposes ContactModel as the contact Model interface. It passes the concrete
 * model from its provider through ContactModule.provideModel and rejects a null result.
 */
package com.example.citymanage.module.contact.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactModule_ProvideModelFactory
    implements Factory<ContactContract.Model> {
  private final ContactModule module;

  private final Provider<ContactModel> modelProvider;

  public ContactModule_ProvideModelFactory(
      ContactModule module, Provider<ContactModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactContract.Model get() {
    // If provideModel returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactModule_ProvideModelFactory create(
      ContactModule module, Provider<ContactModel> modelProvider) {
    return new ContactModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold a ContactModel; it skips the provider but keeps the
   * null check.
   */
  public static ContactContract.Model proxyProvideModel(
      ContactModule instance, ContactModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
