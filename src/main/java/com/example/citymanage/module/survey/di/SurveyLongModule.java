/*
 * Dagger module that hands the view passed to its constructor to the graph and binds
 * SurveyLongContract.Model to the injected SurveyLongModel, both at activity scope.
 */
package com.example.citymanage.module.survey.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SurveyLongModule {
    private SurveyLongContract.View view;


    public SurveyLongModule(SurveyLongContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SurveyLongContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    SurveyLongContract.Model provideModel(SurveyLongModel model) {
        return model;
    }

}
