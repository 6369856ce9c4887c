/*
 * Does the same for sub-entries: get() and the proxy both call StandardDetailModule.provideList2
 * and reject null, and the stateless factory is reused through one static INSTANCE.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class StandardDetailModule_ProvideList2Factory implements Factory<List<ReferenceEntity.SubsBean>> {
  private static final StandardDetailModule_ProvideList2Factory INSTANCE = new StandardDetailModule_ProvideList2Factory();

  @Override
  public List<ReferenceEntity.SubsBean> get() {
    return Preconditions.checkNotNull(StandardDetailModule.provideList2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StandardDetailModule_ProvideList2Factory create() {
    return INSTANCE;
  }

  public static List<ReferenceEntity.SubsBean> proxyProvideList2() {
    return Preconditions.checkNotNull(StandardDetailModule.provideList2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
