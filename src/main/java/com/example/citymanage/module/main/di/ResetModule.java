/*
 * Binds the reset view passed in by the activity and exposes ResetModel as the contract model,
 * each kept as one instance per activity-scoped component.
 */
package com.example.citymanage.module.main.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ResetModule {
    private ResetContract.View view;

    /**
     * 构建ResetModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ResetModule(ResetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ResetContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ResetContract.Model provideModel(ResetModel model) {
        return model;
    }
}
