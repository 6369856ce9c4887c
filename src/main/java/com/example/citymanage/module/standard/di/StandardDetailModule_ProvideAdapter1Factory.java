/*
 * Produces a StandardDetailAdapter1 by getting the list from its provider and passing it to
 * StandardDetailModule.provideAdapter1. Both get() and the static proxy reject a null result with
 * a NullPointerException carrying the given message, since the binding is not marked @Nullable.
 * The proxy skips the provider and takes the list directly.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StandardDetailModule_ProvideAdapter1Factory implements Factory<StandardDetailAdapter1> {
  private final Provider<List<ReferenceEntity>> listProvider;

  public StandardDetailModule_ProvideAdapter1Factory(
      Provider<List<ReferenceEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public StandardDetailAdapter1 get() {
    return Preconditions.checkNotNull(StandardDetailModule.provideAdapter1(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StandardDetailModule_ProvideAdapter1Factory create(
      Provider<List<ReferenceEntity>> listProvider) {
    return new StandardDetailModule_ProvideAdapter1Factory(listProvider);
  }

  public static StandardDetailAdapter1 proxyProvideAdapter1(List<ReferenceEntity> list) {
    return Preconditions.checkNotNull(StandardDetailModule.provideAdapter1(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
