/*
 * Dagger factory for the NoticeFragmentAdapter binding. get() first resolves the NoticesBean list
 * from its provider and passes it to NoticeModule.provideAdapter. It throws a NullPointerException
 * with the given message if the module returns null. proxyProvideAdapter runs the same call and
 * check for a module and list that the caller supplies.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.notice.adapter.NoticeFragmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NoticeModule_ProvideAdapterFactory implements Factory<NoticeFragmentAdapter> {
  private final NoticeModule module;

  private final Provider<List<NoticeEntity.NoticesBean>> noticesBeansProvider;

  public NoticeModule_ProvideAdapterFactory(NoticeModule module,
      Provider<List<NoticeEntity.NoticesBean>> noticesBeansProvider) {
    this.module = module;
    this.noticesBeansProvider = noticesBeansProvider;
  }

  @Override
  public NoticeFragmentAdapter get() {
    // The adapter shares its list with other injection sites only if the list provider is the
    // component's scoped one. An unscoped provider would hand it a fresh empty list from
    // provideList.
    return Preconditions.checkNotNull(module.provideAdapter(noticesBeansProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_ProvideAdapterFactory create(NoticeModule module,
      Provider<List<NoticeEntity.NoticesBean>> noticesBeansProvider) {
    return new NoticeModule_ProvideAdapterFactory(module, noticesBeansProvider);
  }

  public static NoticeFragmentAdapter proxyProvideAdapter(NoticeModule instance,
      List<NoticeEntity.NoticesBean> noticesBeans) {
    return Preconditions.checkNotNull(instance.provideAdapter(noticesBeans), "Cannot return null from a non-@Nullable @Provides method");
  }
}
