/*
 * Wraps ReceiveModule.provideList for Dagger. If the module returns null, Preconditions throws.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ReceiveModule_ProvideListFactory implements Factory<List<NoticeEntity.NoticesBean>> {
  private final ReceiveModule module;

  public ReceiveModule_ProvideListFactory(ReceiveModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to provideList and so returns a new empty list; the scope annotation takes
   * effect only when the component caches this factory.
   */
  @Override
  public List<NoticeEntity.NoticesBean> get() {
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiveModule_ProvideListFactory create(ReceiveModule module) {
    return new ReceiveModule_ProvideListFactory(module);
  }

  /**
   * Static form for callers holding a module instance; it has the same null check.
   */
  public static List<NoticeEntity.NoticesBean> proxyProvideList(ReceiveModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
