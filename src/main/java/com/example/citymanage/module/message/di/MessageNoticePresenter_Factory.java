/*
 * Builds MessageNoticePresenter instances for injection. get() calls the constructor with a model
 * and a view from their providers, then fills four fields through the static setters of
 * MessageNoticePresenter_MembersInjector. Each provider is asked again on every get(), so whether
 * presenters share an adapter or a list depends on how those providers are scoped. create() only
 * wraps the six providers. newMessageNoticePresenter() runs the constructor alone and sets no
 * fields.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.message.adapter.MessageFragmentAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenter_Factory implements Factory<MessageNoticePresenter> {
    /**
     * The first two providers feed the constructor; the other four are used only for field
     * assignment after the presenter exists.
     */
    private final Provider<MessageNoticeContract.Model> modelProvider;
    private final Provider<MessageNoticeContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<MessageFragmentAdapter> mAdapterProvider;
    private final Provider<List<NoticeEntity.NoticesBean>> mListProvider;

    public MessageNoticePresenter_Factory(Provider<MessageNoticeContract.Model> modelProvider, Provider<MessageNoticeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<MessageFragmentAdapter> mAdapterProvider, Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mListProvider = mListProvider;
    }

    @Override
    public MessageNoticePresenter get() {
        // The constructor runs before any field is assigned, so the injected fields hold no
        // injected values while it runs.
        MessageNoticePresenter instance = new MessageNoticePresenter(modelProvider.get(), rootViewProvider.get());
        // The fields are written in the same order injectMembers uses: error handler, app manager,
        // adapter, list.
        MessageNoticePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MessageNoticePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        MessageNoticePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
        MessageNoticePresenter_MembersInjector.injectMList(instance, mListProvider.get());
        return instance;
    }

    public static MessageNoticePresenter_Factory create(Provider<MessageNoticeContract.Model> modelProvider, Provider<MessageNoticeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<MessageFragmentAdapter> mAdapterProvider, Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
        return new MessageNoticePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
    }

    /**
     * Skips field injection, so the caller must set mErrorHandler, mAppManager, mAdapter and mList
     * itself, for example through the injector's static methods.
     */
    public static MessageNoticePresenter newMessageNoticePresenter(MessageNoticeContract.Model model, MessageNoticeContract.View rootView) {
        return new MessageNoticePresenter(model, rootView);
    }
}
