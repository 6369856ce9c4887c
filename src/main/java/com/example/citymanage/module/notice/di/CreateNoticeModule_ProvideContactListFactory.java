/*
 * Produces the contact list binding by delegating to the module's provideContactList.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.ContactPerson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CreateNoticeModule_ProvideContactListFactory
    implements Factory<List<ContactPerson>> {
  private final CreateNoticeModule module;

  public CreateNoticeModule_ProvideContactListFactory(CreateNoticeModule module) {
    this.module = module;
  }

  /**
   * Every call yields whatever the module returns, here a fresh empty ArrayList, and throws if the
   * module returns null.
   */
  @Override public List<ContactPerson> get() {
    return Preconditions.checkNotNull(
        module.provideContactList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateNoticeModule_ProvideContactListFactory create(CreateNoticeModule module) {
    return new CreateNoticeModule_ProvideContactListFactory(module);
  }

  /**
   * Same null check as get, applied directly to a given module instance.
   */
  public static List<ContactPerson> proxyProvideContactList(CreateNoticeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
