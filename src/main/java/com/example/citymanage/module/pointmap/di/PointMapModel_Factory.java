/*
 * Supplies PointMapModel to Dagger. Each get() pulls an IRepositoryManager from the provider and
 * constructs a new model, so no instance is cached here.
 */
package com.example.citymanage.module.pointmap.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointMapModel_Factory implements Factory<PointMapModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PointMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PointMapModel get() {
        return new PointMapModel(repositoryManagerProvider.get());
    }

    /**
     * Static entry point that wraps the given provider in a new factory.
     */
    public static PointMapModel_Factory create(Provider<IRepositoryManager> repositoryManager) {
        return new PointMapModel_Factory(repositoryManager);
    }
}
