/*
 * Creates a new SuperviseReplyModel on each get(), using the repository manager taken from its
 * provider at that moment.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperviseReplyModel_Factory implements Factory<SuperviseReplyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public SuperviseReplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SuperviseReplyModel get() {
        return new SuperviseReplyModel(repositoryManagerProvider.get());
    }

    public static SuperviseReplyModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SuperviseReplyModel_Factory(repositoryManagerProvider);
    }
}
