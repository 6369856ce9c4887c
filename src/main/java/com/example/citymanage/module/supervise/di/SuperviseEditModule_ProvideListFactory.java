/*
 * Dagger factory for the ContactPerson list binding. get calls the module's provideList and checks
 * that the result is not null. It holds no providers, because provideList takes no arguments, so
 * any sharing of the list comes from scoping applied around this factory.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.ContactPerson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SuperviseEditModule_ProvideListFactory implements Factory<List<ContactPerson>> {
  private final SuperviseEditModule module;

  public SuperviseEditModule_ProvideListFactory(SuperviseEditModule module) {
    this.module = module;
  }

  @Override
  public List<ContactPerson> get() {
    // Without scoping, each call returns a new empty ArrayList, because that is what this module's
    // provideList returns.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseEditModule_ProvideListFactory create(SuperviseEditModule module) {
    return new SuperviseEditModule_ProvideListFactory(module);
  }

  public static List<ContactPerson> proxyProvideList(SuperviseEditModule instance) {
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
