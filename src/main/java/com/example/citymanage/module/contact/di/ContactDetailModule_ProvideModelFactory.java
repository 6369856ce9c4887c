/*
 * Dagger Factory that turns ContactDetailModule.provideModel into a provider of the Model
 * interface. It takes the concrete model from its own provider and passes it through the module
 * method. It rejects a null result, because the binding is not marked @Nullable.
 */
package com.example.citymanage.module.contact.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactDetailModule_ProvideModelFactory
    implements Factory<ContactDetailContract.Model> {
  private final ContactDetailModule module;

  private final Provider<ContactDetailModel> modelProvider;

  public ContactDetailModule_ProvideModelFactory(
      ContactDetailModule module, Provider<ContactDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactDetailContract.Model get() {
    // If provideModel returns null, checkNotNull throws NullPointerException with this message
    // instead of handing null to the presenter.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactDetailModule_ProvideModelFactory create(
      ContactDetailModule module, Provider<ContactDetailModel> modelProvider) {
    return new ContactDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold a model instance; it applies the same null check
   * without going through a provider.
   */
  public static ContactDetailContract.Model proxyProvideModel(
      ContactDetailModule instance, ContactDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
