/*
 * Supplies the NewChartAdapter that NewChartPresenter receives as mAdapter. Each get() asks
 * listProvider for the DeptStaEntity.DataBean list, passes it to NewChartModule.provideAdapter,
 * and rejects a null result.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.entity.DeptStaEntity;
import com.example.citymanage.module.chart.adapter.NewChartAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewChartModule_ProvideAdapterFactory
    implements Factory<NewChartAdapter> {
  private final NewChartModule module;

  /**
   * NewChartPresenter changes its own injected mList and then notifies this adapter. The rows on
   * screen therefore change only if this provider and the presenter's list provider hand out the
   * same list instance.
   */
  private final Provider<List<DeptStaEntity.DataBean>> listProvider;

  public NewChartModule_ProvideAdapterFactory(NewChartModule module,
      Provider<List<DeptStaEntity.DataBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public NewChartAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewChartModule_ProvideAdapterFactory create(NewChartModule module,
      Provider<List<DeptStaEntity.DataBean>> listProvider) {
    return new NewChartModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Same as get(), but with a list the caller supplies instead of one taken from the provider.
   */
  public static NewChartAdapter proxyProvideAdapter(NewChartModule instance,
      List<DeptStaEntity.DataBean> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
