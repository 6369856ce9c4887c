package com.example.citymanage.module.main.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Supplies the profile screen given at construction and maps MyInfoModel to the model interface.
 */
@dagger.Module
public class MyInfoModule {
    private MyInfoContract.View view;

    /**
     * 构建MyInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyInfoModule(MyInfoContract.View view) {
        this.view = view;
    }

    /**
     * Activity scoped, so every consumer in this graph gets the one view passed to the
     * constructor.
     */
    @ActivityScope
    @Provides
    MyInfoContract.View provideView() {
        return view;
    }

    /**
     * Binds the model interface to MyInfoModel, shared within the activity scope.
     */
    @ActivityScope
    @Provides
    MyInfoContract.Model provideModel(MyInfoModel model) {
        return model;
    }
}
