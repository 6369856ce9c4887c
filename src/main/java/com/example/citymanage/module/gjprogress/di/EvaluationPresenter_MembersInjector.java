/*
 * Fills the eight non-constructor fields of an EvaluationPresenter that already exists: the error
 * handler, the app manager, three adapters and three lists. injectMembers pulls one value from
 * each stored Provider and hands it to a matching static setter. EvaluationPresenter_Factory.get()
 * also calls those same setters directly, so both paths assign the same fields in the same order.
 * Because the setters write the fields directly, those fields must stay visible from this package.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationPresenter_MembersInjector implements MembersInjector<EvaluationPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<GJProgressAdapter> mAdapterProvider;

    private final Provider<GJAreaAdapter> mAreaAdapterProvider;

    private final Provider<GJGroupAdapter> mGroupAdapterProvider;

    private final Provider<List<EvaSectionEntity>> mListProvider;

    private final Provider<List<AreaGroupEntity.AreasBean>> mList2Provider;

    private final Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> mList3Provider;

    /**
     * Keeps the providers unresolved; values are drawn only when injectMembers runs, once per
     * call.
     */
    public EvaluationPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider, Provider<GJProgressAdapter> mAdapterProvider,
            Provider<GJAreaAdapter> mAreaAdapterProvider,
            Provider<GJGroupAdapter> mGroupAdapterProvider,
            Provider<List<EvaSectionEntity>> mListProvider,
            Provider<List<AreaGroupEntity.AreasBean>> mList2Provider,
            Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> mList3Provider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mAreaAdapterProvider = mAreaAdapterProvider;
        this.mGroupAdapterProvider = mGroupAdapterProvider;
        this.mListProvider = mListProvider;
        this.mList2Provider = mList2Provider;
        this.mList3Provider = mList3Provider;
    }

    /**
     * Makes a new injector on each call and returns it through the MembersInjector interface, so
     * callers never depend on this concrete class.
     */
    public static MembersInjector<EvaluationPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
            Provider<GJProgressAdapter> mAdapterProvider,
            Provider<GJAreaAdapter> mAreaAdapterProvider,
            Provider<GJGroupAdapter> mGroupAdapterProvider,
            Provider<List<EvaSectionEntity>> mListProvider,
            Provider<List<AreaGroupEntity.AreasBean>> mList2Provider,
            Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> mList3Provider) {
        return new EvaluationPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mAreaAdapterProvider, mGroupAdapterProvider, mListProvider, mList2Provider, mList3Provider);
    }

    @Override
    public void injectMembers(EvaluationPresenter instance) {
        // The order matches EvaluationPresenter_Factory.get(); if a provider throws, the fields
        // before it are already set and the fields after it are not.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMAreaAdapter(instance, mAreaAdapterProvider.get());
        injectMGroupAdapter(instance, mGroupAdapterProvider.get());
        injectMList(instance, mListProvider.get());
        injectMList2(instance, mList2Provider.get());
        injectMList3(instance, mList3Provider.get());
    }

    /**
     * Plain field assignment with no null check here; the value is stored exactly as received.
     */
    public static void injectMErrorHandler(EvaluationPresenter instance,
            RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(EvaluationPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMAdapter(EvaluationPresenter instance, GJProgressAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMAreaAdapter(EvaluationPresenter instance, GJAreaAdapter mAreaAdapter) {
        instance.mAreaAdapter = mAreaAdapter;
    }

    public static void injectMGroupAdapter(EvaluationPresenter instance,
            GJGroupAdapter mGroupAdapter) {
        instance.mGroupAdapter = mGroupAdapter;
    }

    /**
     * Stores the list reference, not a copy, so changes made through the presenter are visible to
     * any other holder of that same list instance.
     */
    public static void injectMList(EvaluationPresenter instance, List<EvaSectionEntity> mList) {
        instance.mList = mList;
    }

    public static void injectMList2(EvaluationPresenter instance,
            List<AreaGroupEntity.AreasBean> mList2) {
        instance.mList2 = mList2;
    }

    /**
     * Same reference assignment for the group list; the element type is nested two levels deep
     * inside AreaGroupEntity.
     */
    public static void injectMList3(EvaluationPresenter instance,
            List<AreaGroupEntity.GroupInfoBean.GroupBean> mList3) {
        instance.mList3 = mList3;
    }
}
