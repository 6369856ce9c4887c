package com.example.citymanage.module.main.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Supplies the home screen given at construction and maps MainModel to the model interface.
 */
@dagger.Module
public class MainModule {
    private MainContract.View view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope: one view and one model for each activity component.
     */
    @ActivityScope
    @Provides
    MainContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MainContract.Model provideModel(MainModel model) {
        return model;
    }
}
