/*
 * Dagger module that puts the screen's View into the graph: the View is given when the module is
 * constructed, provideView hands it back, and provideModel binds EvaluationDetailModel as the
 * contract's Model.
 */
package com.example.citymanage.module.evaluation.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EvaluationDetailModule {
    private EvaluationDetailContract.View view;

    /**
     * 构建EvaluationDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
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
