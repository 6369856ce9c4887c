/*
 * Supplies the reply screen's bindings: it returns the View passed to its constructor, and it
 * exposes the injected SuperviseReplyModel as the contract's Model, both in activity scope.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SuperviseReplyModule {
    /**
     * The activity must pass itself in when it builds the module, since nothing else in the graph
     * supplies the View.
     */
    private SuperviseReplyContract.View view;

    /**
     * 构建SuperviseReplyModule时,将View的实现类传进来,这样就可以提供View的实例
     */
    public SuperviseReplyModule(SuperviseReplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuperviseReplyContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SuperviseReplyContract.Model provideModel(SuperviseReplyModel model) {
        return model;
    }
}
