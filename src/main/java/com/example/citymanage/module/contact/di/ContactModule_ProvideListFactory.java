/*
 * Dagger Factory that supplies the item list by calling ContactModule.provideList, and rejects a
 * null result.
 */
package com.example.citymanage.module.contact.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ContactModule_ProvideListFactory
    implements Factory<List<MultiItemEntity>> {
  private final ContactModule module;

  public ContactModule_ProvideListFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public List<MultiItemEntity> get() {
    // Each unscoped call creates a new ArrayList; the shared instance comes from the activity
    // scope around this factory.
    return Preconditions.checkNotNull(
        module.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactModule_ProvideListFactory create(
      ContactModule module) {
    return new ContactModule_ProvideListFactory(module);
  }

  /**
   * Static variant that calls provideList directly, with the same null check.
   */
  public static List<MultiItemEntity> proxyProvideList(ContactModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
