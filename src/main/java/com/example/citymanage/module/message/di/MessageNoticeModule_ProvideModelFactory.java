/*
 * Exposes MessageNoticeModel as MessageNoticeContract.Model by taking the model from modelProvider
 * and passing it through the module's provideModel. A null result is rejected. proxyProvideModel
 * does the same for a model passed in directly, and create only stores its two arguments.
 */
package com.example.citymanage.module.message.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
public final class MessageNoticeModule_ProvideModelFactory implements Factory<MessageNoticeContract.Model> {
  private final MessageNoticeModule module;

  private final Provider<MessageNoticeModel> modelProvider;

  public MessageNoticeModule_ProvideModelFactory(MessageNoticeModule module,
      Provider<MessageNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageNoticeContract.Model get() {
    // modelProvider.get runs before provideModel, so the model's own construction happens on every
    // get unless the provider itself caches it.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageNoticeModule_ProvideModelFactory create(MessageNoticeModule module,
      Provider<MessageNoticeModel> modelProvider) {
    return new MessageNoticeModule_ProvideModelFactory(module, modelProvider);
  }

  public static MessageNoticeContract.Model proxyProvideModel(MessageNoticeModule instance,
      MessageNoticeModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
