/*
 * Sets the three injected fields of the activity from providers: the presenter through the base
 * activity's injector, then the adapter, then the list. Each injectMembers call asks every
 * provider for a value at that moment, so whether the activity gets a shared or a new instance
 * depends on how the providers are scoped. The static inject methods write the fields directly,
 * which is why mAdapter and mList in the activity have package visibility rather than private.
 */
package com.example.citymanage.module.point;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.module.point.adapter.PointTypeAdapter;
import com.example.citymanage.module.point.di.PointTypePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PointTypeActivity_MembersInjector implements MembersInjector<PointTypeActivity> {
    private final Provider<PointTypePresenter> mPresenterProvider;

    private final Provider<PointTypeAdapter> mAdapterProvider;

    private final Provider<List<PointTypeSection>> mListProvider;

    public PointTypeActivity_MembersInjector(
            Provider<PointTypePresenter> mPresenterProvider,
            Provider<PointTypeAdapter> mAdapterProvider,
            Provider<List<PointTypeSection>> mListProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mListProvider = mListProvider;
    }

    public static MembersInjector<PointTypeActivity> create(
            Provider<PointTypePresenter> mPresenterProvider,
            Provider<PointTypeAdapter> mAdapterProvider,
            Provider<List<PointTypeSection>> mListProvider) {
        return new PointTypeActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mListProvider);
    }

    @Override
    public void injectMembers(PointTypeActivity instance) {
        // The presenter goes first, then the adapter and the list; none of the three assignments
        // reads another.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMList(instance, mListProvider.get());
    }

    public static void injectMAdapter(PointTypeActivity instance, PointTypeAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    /**
     * Stores the provided list itself, so the activity's filtering changes whatever list the
     * provider handed out.
     */
    public static void injectMList(PointTypeActivity instance, List<PointTypeSection> mList) {
        instance.mList = mList;
    }
}
