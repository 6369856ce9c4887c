/*
 * Dagger factory for the SuperviseNewAdapter binding; it hands the list from listProvider to the
 * module's provideAdapter. Both get and the static proxy reject a null result with a
 * NullPointerException carrying the message shown, because the binding is not marked nullable.
 * create only stores its arguments, and nothing is built until get runs.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SuperviseEditModule_ProvideAdapterFactory implements Factory<SuperviseNewAdapter> {
  private final SuperviseEditModule module;

  private final Provider<List<ContactPerson>> listProvider;

  public SuperviseEditModule_ProvideAdapterFactory(SuperviseEditModule module,
      Provider<List<ContactPerson>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SuperviseNewAdapter get() {
    // The list is fetched from listProvider on every call; when that provider is scoped, every
    // adapter built here wraps the same list.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseEditModule_ProvideAdapterFactory create(SuperviseEditModule module,
      Provider<List<ContactPerson>> listProvider) {
    return new SuperviseEditModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Skips the providers, for callers that already hold a module and a list.
   */
  public static SuperviseNewAdapter proxyProvideAdapter(SuperviseEditModule instance,
      List<ContactPerson> list) {
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
