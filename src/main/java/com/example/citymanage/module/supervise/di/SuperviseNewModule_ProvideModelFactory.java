/*
 * Supplies the supervise-new screen's Model to the dependency graph. It takes a SuperviseNewModel
 * from its provider, passes it through the module's provideModel, and rejects a null result with a
 * NullPointerException carrying the fixed message.
 */
package com.example.citymanage.module.supervise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperviseNewModule_ProvideModelFactory implements Factory<SuperviseNewContract.Model> {
    private final SuperviseNewModule module;

    private final Provider<SuperviseNewModel> modelProvider;

    public SuperviseNewModule_ProvideModelFactory(
            SuperviseNewModule module, Provider<SuperviseNewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SuperviseNewContract.Model get() {
        return
                Preconditions.checkNotNull(
                        module.provideModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SuperviseNewModule_ProvideModelFactory create(
            SuperviseNewModule module, Provider<SuperviseNewModel> modelProvider) {
        return new SuperviseNewModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Does the same null-checked call as get() on a module and model the caller supplies, with no
     * provider involved.
     */
    public static SuperviseNewContract.Model proxyProvideModel(
            SuperviseNewModule instance, SuperviseNewModel model) {
        return Preconditions.checkNotNull(
                instance.provideModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
