/*
 * Builds EvaluationPresenter instances for Dagger. get() first constructs the presenter from a
 * model and a view. It then sets eight more fields one at a time through the static setters of
 * EvaluationPresenter_MembersInjector. Each dependency comes from its own Provider held in a final
 * field, and every get() call asks each provider again, so whether two presenters share an adapter
 * or a list depends on how those providers are scoped. create() is the static entry point that
 * wraps the ten providers, while newEvaluationPresenter() builds a presenter with no field
 * injection at all.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationPresenter_Factory implements Factory<EvaluationPresenter> {
    /**
     * The model and view providers feed the constructor; the other eight providers feed field
     * setters after the presenter exists.
     */
    private final Provider<EvaluationContract.Model> modelProvider;

    private final Provider<EvaluationContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<GJProgressAdapter> mAdapterProvider;

    private final Provider<GJAreaAdapter> mAreaAdapterProvider;

    private final Provider<GJGroupAdapter> mGroupAdapterProvider;

    /**
     * Dagger keys bindings on the full generic type, so these three List providers are resolved
     * separately by their element types even though all are Lists.
     */
    private final Provider<List<EvaSectionEntity>> mListProvider;

    private final Provider<List<AreaGroupEntity.AreasBean>> mList2Provider;

    private final Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> mList3Provider;

    /**
     * Only stores the providers; nothing is resolved until get() runs, so building the factory has
     * no side effects.
     */
    public EvaluationPresenter_Factory(Provider<EvaluationContract.Model> modelProvider,
                                       Provider<EvaluationContract.View> rootViewProvider,
                                       Provider<RxErrorHandler> mErrorHandlerProvider,
                                       Provider<AppManager> mAppManagerProvider,
                                       Provider<GJProgressAdapter> mAdapterProvider,
                                       Provider<GJAreaAdapter> mAreaAdapterProvider,
                                       Provider<GJGroupAdapter> mGroupAdapterProvider,
                                       Provider<List<EvaSectionEntity>> mListProvider,
                                       Provider<List<AreaGroupEntity.AreasBean>> mList2Provider,
                                       Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> mList3Provider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mAreaAdapterProvider = mAreaAdapterProvider;
        this.mGroupAdapterProvider = mGroupAdapterProvider;
        this.mListProvider = mListProvider;
        this.mList2Provider = mList2Provider;
        this.mList3Provider = mList3Provider;
    }

    @Override
    public EvaluationPresenter get() {
        // Construction must come first because the field setters need a live instance to write
        // into; model and view go to the constructor in that order.
        EvaluationPresenter instance = new EvaluationPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are fetched and assigned in this fixed order, error handler through the third
        // list; if any provider throws midway, the half-filled presenter is never returned.
        EvaluationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        EvaluationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        EvaluationPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
        EvaluationPresenter_MembersInjector.injectMAreaAdapter(instance, mAreaAdapterProvider.get());
        EvaluationPresenter_MembersInjector.injectMGroupAdapter(instance, mGroupAdapterProvider.get());
        EvaluationPresenter_MembersInjector.injectMList(instance, mListProvider.get());
        EvaluationPresenter_MembersInjector.injectMList2(instance, mList2Provider.get());
        EvaluationPresenter_MembersInjector.injectMList3(instance, mList3Provider.get());
        return instance;
    }

    /**
     * Returns a new factory on each call with the same parameter order as the constructor; neither
     * the factory nor the presenters it makes are cached here.
     */
    public static EvaluationPresenter_Factory create(Provider<EvaluationContract.Model> modelProvider,
            Provider<EvaluationContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<GJProgressAdapter> mAdapterProvider,
            Provider<GJAreaAdapter> mAreaAdapterProvider,
            Provider<GJGroupAdapter> mGroupAdapterProvider,
            Provider<List<EvaSectionEntity>> mListProvider,
            Provider<List<AreaGroupEntity.AreasBean>> mList2Provider,
            Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> mList3Provider) {
        return new EvaluationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mAreaAdapterProvider, mGroupAdapterProvider, mListProvider, mList2Provider, mList3Provider);
    }

    /**
     * Builds a presenter with only model and view supplied; this method leaves the eight injected
     * fields untouched, so a caller must apply EvaluationPresenter_MembersInjector itself if it
     * needs them.
     */
    public static EvaluationPresenter newEvaluationPresenter(EvaluationContract.Model model, EvaluationContract.View rootView) {
        return new EvaluationPresenter(model, rootView);
    }
}
