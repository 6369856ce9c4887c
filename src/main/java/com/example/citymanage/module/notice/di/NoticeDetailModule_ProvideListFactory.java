/*
 * Dagger factory for the reply list binding. get() calls NoticeDetailModule.provideList and
 * rejects a null result with a NullPointerException carrying the given message. proxyProvideList
 * applies the same check to a module instance passed in by the caller.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NoticeDetailModule_ProvideListFactory implements Factory<List<NoticeDetailEntity.ReplayInfoBean>> {
  private final NoticeDetailModule module;

  public NoticeDetailModule_ProvideListFactory(NoticeDetailModule module) {
    this.module = module;
  }

  @Override
  public List<NoticeDetailEntity.ReplayInfoBean> get() {
    // provideList returns a new ArrayList on each call, so a shared list depends on the component
    // scoping this factory.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeDetailModule_ProvideListFactory create(NoticeDetailModule module) {
    return new NoticeDetailModule_ProvideListFactory(module);
  }

  public static List<NoticeDetailEntity.ReplayInfoBean> proxyProvideList(NoticeDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
