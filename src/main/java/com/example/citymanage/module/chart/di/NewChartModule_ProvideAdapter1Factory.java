/*
 * Supplies an EditionAdapter to the dependency graph. Each get() pulls the current edition list
 * from listProvider, hands it to NewChartModule.provideAdapter1, and throws if the module returns
 * null, so consumers never receive a null adapter.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.entity.EditionEntity;
import com.example.citymanage.module.chart.adapter.EditionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewChartModule_ProvideAdapter1Factory
    implements Factory<EditionAdapter> {
  private final NewChartModule module;

  private final Provider<List<EditionEntity>> listProvider;

  public NewChartModule_ProvideAdapter1Factory(NewChartModule module,
      Provider<List<EditionEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EditionAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter1(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewChartModule_ProvideAdapter1Factory create(NewChartModule module,
      Provider<List<EditionEntity>> listProvider) {
    return new NewChartModule_ProvideAdapter1Factory(module, listProvider);
  }

  /**
   * Calls the module directly with a list the caller already holds, bypassing listProvider. The
   * same null check applies, so a null adapter throws a NullPointerException with the given
   * message instead of being returned.
   */
  public static EditionAdapter proxyProvideAdapter1(NewChartModule instance,
      List<EditionEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter1(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
