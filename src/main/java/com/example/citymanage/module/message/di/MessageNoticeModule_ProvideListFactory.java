/*
 * Turns MessageNoticeModule.provideList into a Dagger Factory. Each get asks the module again and
 * so returns a new empty ArrayList, unless the component wraps this factory in a scoped cache. A
 * null result is rejected with a NullPointerException. proxyProvideList runs the same checked call
 * on a module passed in.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.entity.NoticeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * ================================================
 * For Dagger2 auto code generation
 * ================================================
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageNoticeModule_ProvideListFactory implements Factory<List<NoticeEntity.NoticesBean>> {
  private final MessageNoticeModule module;

  public MessageNoticeModule_ProvideListFactory(MessageNoticeModule module) {
    this.module = module;
  }

  @Override
  public List<NoticeEntity.NoticesBean> get() {
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageNoticeModule_ProvideListFactory create(MessageNoticeModule module) {
    return new MessageNoticeModule_ProvideListFactory(module);
  }

  public static List<NoticeEntity.NoticesBean> proxyProvideList(MessageNoticeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
