/*
 * Injects the fields of TasksActivity. The presenter is set through the base activity's injector,
 * and the adapter and task list through local static setters. Each call to injectMembers draws
 * fresh values from the three providers held since construction.
 */
package com.example.citymanage.module.gjtasks;

import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.module.gjtasks.adapter.TasksAdapter;
import com.example.citymanage.module.gjtasks.di.TasksPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TasksActivity_MembersInjector implements MembersInjector<TasksActivity> {
    private final Provider<TasksPresenter> mPresenterProvider;

    private final Provider<TasksAdapter> mAdapterProvider;

    private final Provider<List<TaskEntity>> mListProvider;

    public TasksActivity_MembersInjector(Provider<TasksPresenter> mPresenterProvider,
            Provider<TasksAdapter> mAdapterProvider, Provider<List<TaskEntity>> mListProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mListProvider = mListProvider;
    }

    public static MembersInjector<TasksActivity> create(Provider<TasksPresenter> mPresenterProvider,
            Provider<TasksAdapter> mAdapterProvider, Provider<List<TaskEntity>> mListProvider) {
        return new TasksActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mListProvider);
    }

    @Override
    public void injectMembers(TasksActivity instance) {
        // The presenter field belongs to the base activity, so its setter comes from
        // BaseActivity_MembersInjector. It is set before the adapter and the list.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMList(instance, mListProvider.get());
    }

    public static void injectMAdapter(TasksActivity instance, TasksAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    /**
     * Reference assignment with no copy, so the activity shares the provided list instance with
     * anything else that received it.
     */
    public static void injectMList(TasksActivity instance, List<TaskEntity> mList) {
        instance.mList = mList;
    }
}
