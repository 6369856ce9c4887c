/*
 * Supplies the List<DeptStaEntity.DataBean> used both by the NewChartAdapter factory and as the
 * presenter's injected mList. It delegates each get() to NewChartModule.provideList.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.entity.DeptStaEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewChartModule_ProvideListFactory
    implements Factory<List<DeptStaEntity.DataBean>> {
  private final NewChartModule module;

  public NewChartModule_ProvideListFactory(NewChartModule module) {
    this.module = module;
  }

  @Override
  public List<DeptStaEntity.DataBean> get() {
    // No caching happens here. Whether repeated get() calls yield one shared list depends entirely
    // on what provideList returns and on any scoping around this factory.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewChartModule_ProvideListFactory create(NewChartModule module) {
    return new NewChartModule_ProvideListFactory(module);
  }

  public static List<DeptStaEntity.DataBean> proxyProvideList(NewChartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
