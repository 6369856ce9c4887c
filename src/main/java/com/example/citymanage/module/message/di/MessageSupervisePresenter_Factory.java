/*
 * Builds MessageSupervisePresenter instances. get() calls the constructor with the model and view
 * from their providers, then sets mErrorHandler, mAppManager, mAdapter and mList through
 * MessageSupervisePresenter_MembersInjector's static setters. Each provider is asked again on
 * every get(). Any sharing of the adapter and the list therefore comes from their ActivityScope
 * bindings in MessageSuperviseModule, not from this class.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.module.message.adapter.MessageSuperviseFragmentAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageSupervisePresenter_Factory implements Factory<MessageSupervisePresenter> {
    /**
     * The model and view go to the constructor; the remaining four providers serve field
     * assignment only.
     */
    private final Provider<MessageSuperviseContract.Model> modelProvider;
    private final Provider<MessageSuperviseContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<MessageSuperviseFragmentAdapter> mAdapterProvider;
    private final Provider<List<SuperviseEntity.SupervisesBean>> mListProvider;

    public MessageSupervisePresenter_Factory(Provider<MessageSuperviseContract.Model> modelProvider, Provider<MessageSuperviseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<MessageSuperviseFragmentAdapter> mAdapterProvider, Provider<List<SuperviseEntity.SupervisesBean>> mListProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mListProvider = mListProvider;
    }

    @Override
    public MessageSupervisePresenter get() {
        // Field assignment must follow construction, so the presenter's constructor cannot use the
        // injected fields.
        MessageSupervisePresenter instance = new MessageSupervisePresenter(modelProvider.get(), rootViewProvider.get());
        // The adapter and the list are fetched separately. With the module's scoped bindings they
        // resolve to the adapter and the very list it wraps.
        MessageSupervisePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MessageSupervisePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        MessageSupervisePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
        MessageSupervisePresenter_MembersInjector.injectMList(instance, mListProvider.get());
        return instance;
    }

    public static MessageSupervisePresenter_Factory create(Provider<MessageSuperviseContract.Model> modelProvider, Provider<MessageSuperviseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<MessageSuperviseFragmentAdapter> mAdapterProvider, Provider<List<SuperviseEntity.SupervisesBean>> mListProvider) {
        return new MessageSupervisePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
    }

    /**
     * Returns a presenter whose injected fields are unset; onCreate would then fail on mAppManager
     * until the caller fills them.
     */
    public static MessageSupervisePresenter newMessageSupervisePresenter(MessageSuperviseContract.Model model, MessageSuperviseContract.View rootView) {
        return new MessageSupervisePresenter(model, rootView);
    }
}
