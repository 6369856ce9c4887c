/*
 * Dagger factory that binds the list contract's Model to NoticeModel. get() pulls a NoticeModel
 * from its provider and passes it through NoticeModule.provideModel, throwing a
 * NullPointerException with the given message on a null result. proxyProvideModel does the same
 * for a module and model given by the caller.
 */
package com.example.citymanage.module.notice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_ProvideModelFactory implements Factory<NoticeContract.Model> {
  private final NoticeModule module;

  private final Provider<NoticeModel> modelProvider;

  public NoticeModule_ProvideModelFactory(NoticeModule module, Provider<NoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_ProvideModelFactory create(NoticeModule module,
      Provider<NoticeModel> modelProvider) {
    return new NoticeModule_ProvideModelFactory(module, modelProvider);
  }

  public static NoticeContract.Model proxyProvideModel(NoticeModule instance, NoticeModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
