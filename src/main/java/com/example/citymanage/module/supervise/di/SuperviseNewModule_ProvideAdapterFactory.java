/*
 * Dagger factory for the contact adapter binding. get takes the list from its provider, calls the
 * module's provideAdapter with it, and rejects a null result; the static proxy does the same for a
 * caller that already has the list and module.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SuperviseNewModule_ProvideAdapterFactory implements Factory<SuperviseNewAdapter> {
  private final SuperviseNewModule module;

  private final Provider<List<ContactPerson>> listProvider;

  public SuperviseNewModule_ProvideAdapterFactory(
      SuperviseNewModule module, Provider<List<ContactPerson>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SuperviseNewAdapter get() {
    // The list comes from the provider on each call, so scoping that provider decides whether the
    // adapter shares the module's single list. A null adapter throws with the given message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseNewModule_ProvideAdapterFactory create(
      SuperviseNewModule module, Provider<List<ContactPerson>> listProvider) {
    return new SuperviseNewModule_ProvideAdapterFactory(module, listProvider);
  }

  public static SuperviseNewAdapter proxyProvideAdapter(
      SuperviseNewModule instance, List<ContactPerson> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
