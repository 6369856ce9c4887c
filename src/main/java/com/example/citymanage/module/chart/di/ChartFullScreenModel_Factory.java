/*
 * Builds a new ChartFullScreenModel on each get call, reading the repository manager from its
 * provider at that moment. The static create method only wraps the provider; nothing is resolved
 * until get.
 */
package com.example.citymanage.module.chart.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChartFullScreenModel_Factory implements Factory<ChartFullScreenModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    public ChartFullScreenModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ChartFullScreenModel get() {
        return new ChartFullScreenModel(repositoryManagerProvider.get());
    }

    public static ChartFullScreenModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ChartFullScreenModel_Factory(repositoryManagerProvider);
    }
}
