/*
 * Dagger Factory that supplies the ContactAdapter binding. It fetches the item list from its
 * provider, passes it to ContactModule.provideAdapter, and rejects a null result.
 */
package com.example.citymanage.module.contact.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.contact.adapter.ContactAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ContactModule_ProvideAdapterFactory implements Factory<ContactAdapter> {
  private final ContactModule module;

  private final Provider<List<MultiItemEntity>> listProvider;

  public ContactModule_ProvideAdapterFactory(
      ContactModule module, Provider<List<MultiItemEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ContactAdapter get() {
    // The list provider is read on every call; a scoped wrapper decides whether the adapter is
    // reused.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactModule_ProvideAdapterFactory create(
      ContactModule module, Provider<List<MultiItemEntity>> listProvider) {
    return new ContactModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Static path for a caller that already holds the list, with the same null check.
   */
  public static ContactAdapter proxyProvideAdapter(
      ContactModule instance, List<MultiItemEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
