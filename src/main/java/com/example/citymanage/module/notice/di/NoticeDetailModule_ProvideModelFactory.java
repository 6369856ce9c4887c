/*
 * Dagger factory that turns a NoticeDetailModel into the contract's Model binding by passing it
 * through NoticeDetailModule.provideModel. get() first pulls the model from its provider and then
 * calls the module. It throws a NullPointerException with the given message if the module returns
 * null. proxyProvideModel applies the same call and check to a module and model supplied by the
 * caller.
 */
package com.example.citymanage.module.notice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeDetailModule_ProvideModelFactory implements Factory<NoticeDetailContract.Model> {
  private final NoticeDetailModule module;

  private final Provider<NoticeDetailModel> modelProvider;

  public NoticeDetailModule_ProvideModelFactory(NoticeDetailModule module,
      Provider<NoticeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeDetailContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeDetailModule_ProvideModelFactory create(NoticeDetailModule module,
      Provider<NoticeDetailModel> modelProvider) {
    return new NoticeDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static NoticeDetailContract.Model proxyProvideModel(NoticeDetailModule instance,
      NoticeDetailModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
