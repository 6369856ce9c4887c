/*
 * Exposes MessageSuperviseModule.provideAdapter as a provider. get() fetches the list from
 * listProvider, passes it to the module, and throws a NullPointerException with the fixed message
 * if the result is null. The static proxy does the same with a list and module the caller already
 * holds. Scoping, and so whether a call yields a new adapter, is applied outside this class.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.module.message.adapter.MessageSuperviseFragmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MessageSuperviseModule_ProvideAdapterFactory implements Factory<MessageSuperviseFragmentAdapter> {
    private final MessageSuperviseModule module;
    private final Provider<List<SuperviseEntity.SupervisesBean>> listProvider;

    public MessageSuperviseModule_ProvideAdapterFactory(MessageSuperviseModule module, Provider<List<SuperviseEntity.SupervisesBean>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    @Override
    public MessageSuperviseFragmentAdapter get() {
        // Because the list comes from the provider, a scoped list provider makes the adapter wrap
        // the very list that is injected into the presenter.
        return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageSuperviseModule_ProvideAdapterFactory create(MessageSuperviseModule module, Provider<List<SuperviseEntity.SupervisesBean>> listProvider) {
        return new MessageSuperviseModule_ProvideAdapterFactory(module, listProvider);
    }

    public static MessageSuperviseFragmentAdapter proxyProvideAdapter(MessageSuperviseModule instance, List<SuperviseEntity.SupervisesBean> list) {
        return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
