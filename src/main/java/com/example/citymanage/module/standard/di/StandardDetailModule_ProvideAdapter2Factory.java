/*
 * Produces a StandardDetailAdapter2 by getting the sub-entry list from its provider and passing it
 * to StandardDetailModule.provideAdapter2. A null result is rejected with a NullPointerException,
 * because the binding is not @Nullable. The static proxy does the same for a list passed in
 * directly.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StandardDetailModule_ProvideAdapter2Factory implements Factory<StandardDetailAdapter2> {
  private final Provider<List<ReferenceEntity.SubsBean>> listProvider;

  public StandardDetailModule_ProvideAdapter2Factory(
      Provider<List<ReferenceEntity.SubsBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public StandardDetailAdapter2 get() {
    return Preconditions.checkNotNull(StandardDetailModule.provideAdapter2(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StandardDetailModule_ProvideAdapter2Factory create(
      Provider<List<ReferenceEntity.SubsBean>> listProvider) {
    return new StandardDetailModule_ProvideAdapter2Factory(listProvider);
  }

  public static StandardDetailAdapter2 proxyProvideAdapter2(List<ReferenceEntity.SubsBean> list) {
    return Preconditions.checkNotNull(StandardDetailModule.provideAdapter2(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
