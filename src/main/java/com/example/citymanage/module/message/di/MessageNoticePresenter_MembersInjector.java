/*
 * Fills the injected fields of a MessageNoticePresenter that already exists. injectMembers takes
 * one value from each of the four providers and hands it to the matching static setter. The
 * factory calls these same setters directly, so both paths write the same fields. Each setter
 * assigns a field of another class directly, so those fields cannot be private.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.message.adapter.MessageFragmentAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenter_MembersInjector implements MembersInjector<MessageNoticePresenter> {
    /**
     * The providers are kept and asked again on each injectMembers call, not once at construction.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<MessageFragmentAdapter> mAdapterProvider;
    private final Provider<List<NoticeEntity.NoticesBean>> mListProvider;

    public MessageNoticePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<MessageFragmentAdapter> mAdapterProvider, Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mListProvider = mListProvider;
    }

    /**
     * Only wraps the providers; no value is fetched until injectMembers runs.
     */
    public static MembersInjector<MessageNoticePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<MessageFragmentAdapter> mAdapterProvider, Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
        return new MessageNoticePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
    }

    @Override
    public void injectMembers(MessageNoticePresenter instance) {
        // If a provider throws, the fields after it in this order stay unset.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMList(instance, mListProvider.get());
    }

    /**
     * A plain assignment with no null check, so passing null clears the field.
     */
    public static void injectMErrorHandler(MessageNoticePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(MessageNoticePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMAdapter(MessageNoticePresenter instance, MessageFragmentAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMList(MessageNoticePresenter instance, List<NoticeEntity.NoticesBean> mList) {
        instance.mList = mList;
    }
}
