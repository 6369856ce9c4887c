/*
 * Hands out the module's empty ContactPerson selection list on each get call and throws with the
 * fixed message on a null result. create wraps a module, and proxyProvideSelectList calls the
 * given module directly. Sharing one selection list across consumers depends on the scoped
 * provider that wraps this factory.
 */
package com.example.citymanage.module.supervise.part.di;

import com.example.citymanage.app.data.entity.ContactPerson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SuperviseContactModule_ProvideSelectListFactory implements Factory<List<ContactPerson>> {
  private final SuperviseContactModule module;

  public SuperviseContactModule_ProvideSelectListFactory(SuperviseContactModule module) {
    this.module = module;
  }

  @Override
  public List<ContactPerson> get() {
    return Preconditions.checkNotNull(module.provideSelectList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseContactModule_ProvideSelectListFactory create(
      SuperviseContactModule module) {
    return new SuperviseContactModule_ProvideSelectListFactory(module);
  }

  public static List<ContactPerson> proxyProvideSelectList(SuperviseContactModule instance) {
    return Preconditions.checkNotNull(instance.provideSelectList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
