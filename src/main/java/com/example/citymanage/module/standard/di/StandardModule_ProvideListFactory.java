/*
 * Supplies a new empty ArrayList of PointTypeSection from StandardModule.provideList, with a null
 * check.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.PointTypeSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class StandardModule_ProvideListFactory implements Factory<List<PointTypeSection>> {
  /**
   * The factory holds no state, so create() always returns this one shared instance.
   */
  private static final StandardModule_ProvideListFactory INSTANCE = new StandardModule_ProvideListFactory();

  @Override
  public List<PointTypeSection> get() {
    // Each get() returns a new list. Sharing one list per activity relies on the @ActivityScope on
    // provideList being applied by whatever wraps this factory.
    return Preconditions.checkNotNull(StandardModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StandardModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<PointTypeSection> proxyProvideList() {
    return Preconditions.checkNotNull(StandardModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
