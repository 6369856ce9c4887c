/*
 * Dagger module that supplies the view passed to its constructor and binds SurveyContract.Model to
 * the injected SurveyModel, both at activity scope.
 */
package com.example.citymanage.module.survey.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SurveyModule {
    private SurveyContract.View view;


    public SurveyModule(SurveyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SurveyContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    SurveyContract.Model provideModel(SurveyModel model) {
        return model;
    }

}
