/*
 * Supplies the reply screen's Model: get() resolves a SuperviseReplyModel, passes it through the
 * module's provideModel, and throws a NullPointerException with the fixed message if the result is
 * null.
 */
package com.example.citymanage.module.supervise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperviseReplyModule_ProvideModelFactory
        implements Factory<SuperviseReplyContract.Model> {
    private final SuperviseReplyModule module;

    private final Provider<SuperviseReplyModel> modelProvider;

    public SuperviseReplyModule_ProvideModelFactory(
            SuperviseReplyModule module, Provider<SuperviseReplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SuperviseReplyContract.Model get() {
        return
                Preconditions.checkNotNull(
                        module.provideModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SuperviseReplyModule_ProvideModelFactory create(
            SuperviseReplyModule module, Provider<SuperviseReplyModel> modelProvider) {
        return new SuperviseReplyModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Static form of get() that takes the module and model directly and keeps the same null check.
     */
    public static SuperviseReplyContract.Model proxyProvideModel(
            SuperviseReplyModule instance, SuperviseReplyModel model) {
        return Preconditions.checkNotNull(
                instance.provideModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
