/*
 * Dagger Factory that creates a new ContactModel on each get(), passing it the repository manager
 * from the provider.
 */
package com.example.citymanage.module.contact.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactModel_Factory implements Factory<ContactModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ContactModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ContactModel get() {
    // No instance is kept here; scoping is left to the component that wraps this factory.
    return new ContactModel(repositoryManagerProvider.get());
  }

  public static ContactModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ContactModel_Factory(repositoryManagerProvider);
  }
}
