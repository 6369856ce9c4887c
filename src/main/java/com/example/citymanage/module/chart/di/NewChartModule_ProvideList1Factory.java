/*
 * Supplies the List<EditionEntity> that NewChartModule_ProvideAdapter1Factory feeds into the
 * edition adapter. It is obtained by calling NewChartModule.provideList1 on each get().
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.entity.EditionEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewChartModule_ProvideList1Factory
    implements Factory<List<EditionEntity>> {
  private final NewChartModule module;

  public NewChartModule_ProvideList1Factory(NewChartModule module) {
    this.module = module;
  }

  @Override
  public List<EditionEntity> get() {
    // A null from provideList1 fails here with a NullPointerException carrying this message,
    // before it can reach the adapter factory.
    return Preconditions.checkNotNull(
        module.provideList1(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewChartModule_ProvideList1Factory create(NewChartModule module) {
    return new NewChartModule_ProvideList1Factory(module);
  }

  public static List<EditionEntity> proxyProvideList1(NewChartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
