/*
 * Each get() takes the current sub-item list from listProvider and builds the right adapter on it
 * through GatherDataPreModule.provideRightAdapter. It throws if that method returns null.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.adapter.GatherDataPreRightAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class GatherDataPreModule_ProvideRightAdapterFactory
    implements Factory<GatherDataPreRightAdapter> {
  /**
   * Supplies the sub-item list shown on the right, read once per get() call.
   */
  private final Provider<List<ReferenceEntity.SubsBean>> listProvider;

  public GatherDataPreModule_ProvideRightAdapterFactory(
      Provider<List<ReferenceEntity.SubsBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public GatherDataPreRightAdapter get() {
    return Preconditions.checkNotNull(
        GatherDataPreModule.provideRightAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataPreModule_ProvideRightAdapterFactory create(
      Provider<List<ReferenceEntity.SubsBean>> listProvider) {
    return new GatherDataPreModule_ProvideRightAdapterFactory(listProvider);
  }

  /**
   * Calls the module method directly with a caller-supplied list, bypassing the provider, under
   * the same non-null check as get().
   */
  public static GatherDataPreRightAdapter proxyProvideRightAdapter(
      List<ReferenceEntity.SubsBean> list) {
    return Preconditions.checkNotNull(
        GatherDataPreModule.provideRightAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
