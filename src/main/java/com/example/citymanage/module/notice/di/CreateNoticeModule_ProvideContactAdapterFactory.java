/*
 * Produces the SuperviseNewAdapter binding by calling the module's provideContactAdapter with the
 * list taken from listProvider.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CreateNoticeModule_ProvideContactAdapterFactory
    implements Factory<SuperviseNewAdapter> {
  private final CreateNoticeModule module;

  private final Provider<List<ContactPerson>> listProvider;

  public CreateNoticeModule_ProvideContactAdapterFactory(
      CreateNoticeModule module, Provider<List<ContactPerson>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * Resolves the list first and then calls the module; a null result makes
   * Preconditions.checkNotNull throw with the given message instead of returning null.
   */
  @Override public SuperviseNewAdapter get() {
    return Preconditions.checkNotNull(
        module.provideContactAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateNoticeModule_ProvideContactAdapterFactory create(
      CreateNoticeModule module, Provider<List<ContactPerson>> listProvider) {
    return new CreateNoticeModule_ProvideContactAdapterFactory(module, listProvider);
  }

  /**
   * Static path for callers that already hold the module and list; it applies the same null check
   * as get without going through a provider.
   */
  public static SuperviseNewAdapter proxyProvideContactAdapter(
      CreateNoticeModule instance, List<ContactPerson> list) {
    return Preconditions.checkNotNull(
        instance.provideContactAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
