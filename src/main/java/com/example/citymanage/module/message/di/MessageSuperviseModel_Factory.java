/*
 * Supplies MessageSuperviseModel by taking the repository manager from its provider and passing it
 * to the model's constructor. Each get() call builds a new model, and create() only wraps the
 * provider.
 */
package com.example.citymanage.module.message.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSuperviseModel_Factory implements Factory<MessageSuperviseModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MessageSuperviseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MessageSuperviseModel get() {
        return new MessageSuperviseModel(repositoryManagerProvider.get());
    }

    public static MessageSuperviseModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MessageSuperviseModel_Factory(repositoryManagerProvider);
    }
}
