/*
 * Dagger factory for the contact list binding. Both get and the static proxy call the module's
 * provideList and throw on a null result.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.ContactPerson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SuperviseNewModule_ProvideListFactory implements Factory<List<ContactPerson>> {
  private final SuperviseNewModule module;

  public SuperviseNewModule_ProvideListFactory(SuperviseNewModule module) {
    this.module = module;
  }

  @Override
  public List<ContactPerson> get() {
    // Each call asks the module again, and provideList returns a new empty list every time, so
    // sharing depends on the scoped provider that wraps this factory.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseNewModule_ProvideListFactory create(SuperviseNewModule module) {
    return new SuperviseNewModule_ProvideListFactory(module);
  }

  public static List<ContactPerson> proxyProvideList(SuperviseNewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
