/*
 * Dagger factory that takes the entity list from its provider and passes it to the module's static
 * adapter method, rejecting a null result.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervisemap.adapter.PointMapSearchAllAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SuperviseMapSearchModule_ProvideAllAdapterFactory implements Factory<PointMapSearchAllAdapter> {
  private final Provider<List<SuperviseMapEntity>> listProvider;

  public SuperviseMapSearchModule_ProvideAllAdapterFactory(
      Provider<List<SuperviseMapEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public PointMapSearchAllAdapter get() {
    // The list is resolved on each call, and checkNotNull throws with this message if the module
    // method returns null, since that method is not marked @Nullable.
    return Preconditions.checkNotNull(
        SuperviseMapSearchModule.provideAllAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseMapSearchModule_ProvideAllAdapterFactory create(
      Provider<List<SuperviseMapEntity>> listProvider) {
    return new SuperviseMapSearchModule_ProvideAllAdapterFactory(listProvider);
  }

  /**
   * Skips the provider and applies the same null check to a list the caller supplies directly.
   */
  public static PointMapSearchAllAdapter proxyProvideAllAdapter(List<SuperviseMapEntity> list) {
    return Preconditions.checkNotNull(
        SuperviseMapSearchModule.provideAllAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
