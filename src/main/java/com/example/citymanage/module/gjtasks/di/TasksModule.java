/*
 * Supplies the tasks screen's bindings: the view passed in at construction, one task list, an
 * adapter that wraps that list, and TasksModel exposed as the contract's model. Because every
 * binding is activity-scoped, the presenter and the adapter share the same list instance within
 * one component.
 */
package com.example.citymanage.module.gjtasks.di;

import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.module.gjtasks.adapter.TasksAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class TasksModule {
    private TasksContract.View view;

    /**
     * 构建TasksModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TasksModule(TasksContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TasksContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<TaskEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    TasksAdapter provideAdapter(List<TaskEntity> list) {
        return new TasksAdapter(list);
    }


    @ActivityScope
    @Provides
    TasksContract.Model provideModel(TasksModel model) {
        return model;
    }
}
