/*
 * Dagger factory for the notice list binding: get() and proxyProvideList both call
 * NoticeModule.provideList and throw a NullPointerException with the given message if it returns
 * null. Since provideList makes a new ArrayList per call, a single shared list depends on the
 * component scoping this factory.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NoticeModule_ProvideListFactory implements Factory<List<NoticeEntity.NoticesBean>> {
  private final NoticeModule module;

  public NoticeModule_ProvideListFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public List<NoticeEntity.NoticesBean> get() {
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_ProvideListFactory create(NoticeModule module) {
    return new NoticeModule_ProvideListFactory(module);
  }

  public static List<NoticeEntity.NoticesBean> proxyProvideList(NoticeModule instance) {
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
