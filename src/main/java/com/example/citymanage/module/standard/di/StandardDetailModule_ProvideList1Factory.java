/*
 * Returns lists of ReferenceEntity from StandardDetailModule.provideList1 and checks that each is
 * not null. The factory holds no state, so create() always returns the one shared INSTANCE.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class StandardDetailModule_ProvideList1Factory implements Factory<List<ReferenceEntity>> {
  private static final StandardDetailModule_ProvideList1Factory INSTANCE = new StandardDetailModule_ProvideList1Factory();

  @Override
  public List<ReferenceEntity> get() {
    return Preconditions.checkNotNull(StandardDetailModule.provideList1(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StandardDetailModule_ProvideList1Factory create() {
    return INSTANCE;
  }

  public static List<ReferenceEntity> proxyProvideList1() {
    return Preconditions.checkNotNull(StandardDetailModule.provideList1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
