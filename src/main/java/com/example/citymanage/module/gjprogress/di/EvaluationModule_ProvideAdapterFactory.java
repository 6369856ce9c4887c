/*
 * Dagger factory for the progress adapter. get() asks the list provider for the EvaSectionEntity
 * list and passes it to EvaluationModule.provideAdapter. The result goes through
 * Preconditions.checkNotNull, so a null adapter fails at once with a NullPointerException carrying
 * the given message instead of being injected.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EvaluationModule_ProvideAdapterFactory implements Factory<GJProgressAdapter> {
  private final EvaluationModule module;

  private final Provider<List<EvaSectionEntity>> listProvider;

  public EvaluationModule_ProvideAdapterFactory(EvaluationModule module,
      Provider<List<EvaSectionEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public GJProgressAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideAdapterFactory create(EvaluationModule module,
      Provider<List<EvaSectionEntity>> listProvider) {
    return new EvaluationModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Static path for callers that already hold the module and the list; it runs the same null check
   * without a provider.
   */
  public static GJProgressAdapter proxyProvideAdapter(EvaluationModule instance,
      List<EvaSectionEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
