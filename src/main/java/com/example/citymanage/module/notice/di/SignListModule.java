/*
 * Dagger module that gives the graph the View handed in at construction and exposes the concrete
 * SignListModel under the contract's Model type.
 */
package com.example.citymanage.module.notice.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SignListModule {
    private SignListContract.View view;

    /**
     * 构建SignListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SignListModule(SignListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignListContract.View provideView() {
        return this.view;
    }

    /**
     * Lets the presenter ask for the Model interface while Dagger builds SignListModel through its
     * own factory.
     */
    @ActivityScope
    @Provides
    SignListContract.Model provideModel(SignListModel model) {
        return model;
    }
}
