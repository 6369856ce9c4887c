/*
 * Builds a NewChartModel on each get call, passing the repository manager read from its provider
 * then. The static create method stores the provider for later calls.
 */
package com.example.citymanage.module.chart.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewChartModel_Factory implements Factory<NewChartModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NewChartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public NewChartModel get() {
        return new NewChartModel(repositoryManagerProvider.get());
    }

    public static NewChartModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NewChartModel_Factory(repositoryManagerProvider);
    }
}
