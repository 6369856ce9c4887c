/*
 * Turns MessageNoticeModule.provideAdapter into a Dagger Factory: each get pulls a list from
 * listProvider, builds the adapter through the module and rejects a null result.
 * proxyProvideAdapter makes the same module call with a list passed in directly, without a
 * provider. create only wraps its arguments.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.message.adapter.MessageFragmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * ================================================
 * For Dagger2 auto code generation
 * ================================================
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageNoticeModule_ProvideAdapterFactory implements Factory<MessageFragmentAdapter> {
  private final MessageNoticeModule module;

  private final Provider<List<NoticeEntity.NoticesBean>> listProvider;

  public MessageNoticeModule_ProvideAdapterFactory(MessageNoticeModule module,
      Provider<List<NoticeEntity.NoticesBean>> listProvider) {
    this.module = module;
    // listProvider is read on every get, so whether the adapter shares its list with other
    // consumers depends on how that provider is scoped.
    this.listProvider = listProvider;
  }

  @Override
  public MessageFragmentAdapter get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // which enforces that provideAdapter is not nullable.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageNoticeModule_ProvideAdapterFactory create(MessageNoticeModule module,
      Provider<List<NoticeEntity.NoticesBean>> listProvider) {
    return new MessageNoticeModule_ProvideAdapterFactory(module, listProvider);
  }

  public static MessageFragmentAdapter proxyProvideAdapter(MessageNoticeModule instance,
      List<NoticeEntity.NoticesBean> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
