/*
 * Builds a ChartModel on each get call, passing the repository manager read from its provider at
 * that moment. The static create method only stores the provider for later use.
 */
package com.example.citymanage.module.chart.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChartModel_Factory implements Factory<ChartModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ChartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ChartModel get() {
        return new ChartModel(repositoryManagerProvider.get());
    }

    public static ChartModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ChartModel_Factory(repositoryManagerProvider);
    }
}
