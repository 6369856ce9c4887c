/*
 * Dagger members injector that fills the activity's two injected fields from providers given at
 * creation. injectMembers first sets the presenter through the base activity's injector. It then
 * sets the adapter through injectMAdapter, which assigns the field directly.
 */
package com.example.citymanage.module.survey;

import com.example.citymanage.module.survey.adapter.UploadAllAdapter;
import com.example.citymanage.module.survey.di.UploadAllPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadAllActivity_MembersInjector implements MembersInjector<UploadAllActivity> {
    private final Provider<UploadAllPresenter> mPresenterProvider;

    private final Provider<UploadAllAdapter> mAdapterProvider;

    public UploadAllActivity_MembersInjector(Provider<UploadAllPresenter> mPresenterProvider, Provider<UploadAllAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<UploadAllActivity> create(Provider<UploadAllPresenter> mPresenterProvider, Provider<UploadAllAdapter> mAdapterProvider) {
        return new UploadAllActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(UploadAllActivity instance) {
        // Each injection calls get() once on each provider; whether that yields a new or a shared
        // instance depends on the providers' scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Assigns the field directly, so mAdapter in the activity must not be private.
     */
    public static void injectMAdapter(UploadAllActivity instance, UploadAllAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
