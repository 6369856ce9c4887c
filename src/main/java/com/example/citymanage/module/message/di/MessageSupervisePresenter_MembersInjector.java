/*
 * Writes the four injected fields of an existing MessageSupervisePresenter. injectMembers takes
 * one value from each provider and passes it to the matching static setter. The factory calls
 * those same setters directly after construction. The setters assign the presenter's
 * package-visible fields, which this class can reach because it shares the presenter's package.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.module.message.adapter.MessageSuperviseFragmentAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageSupervisePresenter_MembersInjector implements MembersInjector<MessageSupervisePresenter> {
    /**
     * The providers are kept and asked again on every injectMembers call.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<MessageSuperviseFragmentAdapter> mAdapterProvider;
    private final Provider<List<SuperviseEntity.SupervisesBean>> mListProvider;

    public MessageSupervisePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<MessageSuperviseFragmentAdapter> mAdapterProvider, Provider<List<SuperviseEntity.SupervisesBean>> mListProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mListProvider = mListProvider;
    }

    /**
     * Only wraps the providers; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<MessageSupervisePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<MessageSuperviseFragmentAdapter> mAdapterProvider, Provider<List<SuperviseEntity.SupervisesBean>> mListProvider) {
        return new MessageSupervisePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
    }

    @Override
    public void injectMembers(MessageSupervisePresenter instance) {
        // If a provider throws partway through, the fields after it keep their earlier values.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMList(instance, mListProvider.get());
    }

    /**
     * Direct assignment with no null check, so these setters also overwrite fields that already
     * hold a value.
     */
    public static void injectMErrorHandler(MessageSupervisePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(MessageSupervisePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMAdapter(MessageSupervisePresenter instance, MessageSuperviseFragmentAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMList(MessageSupervisePresenter instance, List<SuperviseEntity.SupervisesBean> mList) {
        instance.mList = mList;
    }
}
