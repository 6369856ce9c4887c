/*
 * Dagger module that keeps the View handed to its constructor and provides it, together with the
 * injected EvaluationDetailModel, as the contract's View and Model, both bound to the activity
 * scope.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EvaluationDetailModule {
    private EvaluationDetailContract.View view;

    /**
     * 构建EvaluationDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public EvaluationDetailModule(EvaluationDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluationDetailContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    EvaluationDetailContract.Model provideModel(EvaluationDetailModel model) {
        return model;
    }
}
