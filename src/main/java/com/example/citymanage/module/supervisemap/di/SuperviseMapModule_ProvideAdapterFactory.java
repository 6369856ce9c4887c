/*
 * Creates the adapter by asking the list provider for a list and passing it to the module's
 * provideAdapter. It fails fast with a NullPointerException if null comes back. A static proxy
 * does the same for a list already in hand.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervisemap.adapter.SuperviseMapAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SuperviseMapModule_ProvideAdapterFactory implements Factory<SuperviseMapAdapter> {
  private final Provider<List<SuperviseMapEntity>> listProvider;

  public SuperviseMapModule_ProvideAdapterFactory(
      Provider<List<SuperviseMapEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SuperviseMapAdapter get() {
    // checkNotNull throws with this message instead of letting a null adapter through.
    return Preconditions.checkNotNull(
        SuperviseMapModule.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseMapModule_ProvideAdapterFactory create(
      Provider<List<SuperviseMapEntity>> listProvider) {
    return new SuperviseMapModule_ProvideAdapterFactory(listProvider);
  }

  /**
   * Takes the list directly and skips the provider, but keeps the same null check.
   */
  public static SuperviseMapAdapter proxyProvideAdapter(List<SuperviseMapEntity> list) {
    return Preconditions.checkNotNull(
        SuperviseMapModule.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
