/*
 * Exposes MessageSuperviseModule.provideList as a provider. get() returns the module's new list
 * after a non-null check, and the static proxy runs the same check for a module the caller
 * supplies. Without scoping, each call yields a separate empty ArrayList.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.entity.SuperviseEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MessageSuperviseModule_ProvideListFactory implements Factory<List<SuperviseEntity.SupervisesBean>> {
    private final MessageSuperviseModule module;

    public MessageSuperviseModule_ProvideListFactory(MessageSuperviseModule module) {
        this.module = module;
    }

    @Override
    public List<SuperviseEntity.SupervisesBean> get() {
        return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageSuperviseModule_ProvideListFactory create(MessageSuperviseModule module) {
        return new MessageSuperviseModule_ProvideListFactory(module);
    }

    public static List<SuperviseEntity.SupervisesBean> proxyProvideList(MessageSuperviseModule instance) {
        return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
