/*
 * Binds the Model interface to MessageSuperviseModel. get() takes a model from modelProvider,
 * passes it through provideModel, which returns it unchanged, and throws if the result is null.
 * The static proxy applies the same check to a model the caller supplies.
 */
package com.example.citymanage.module.message.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageSuperviseModule_ProvideModelFactory implements Factory<MessageSuperviseContract.Model> {
    private final MessageSuperviseModule module;
    private final Provider<MessageSuperviseModel> modelProvider;

    public MessageSuperviseModule_ProvideModelFactory(MessageSuperviseModule module, Provider<MessageSuperviseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MessageSuperviseContract.Model get() {
        // The widening to the interface happens in provideModel. A null model is reported with the
        // fixed @Provides message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageSuperviseModule_ProvideModelFactory create(MessageSuperviseModule module, Provider<MessageSuperviseModel> modelProvider) {
        return new MessageSuperviseModule_ProvideModelFactory(module, modelProvider);
    }

    public static MessageSuperviseContract.Model proxyProvideModel(MessageSuperviseModule instance, MessageSuperviseModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
