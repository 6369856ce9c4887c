/*
 * Dagger component at activity scope that injects SurveyLongActivity, built on AppComponent, with
 * SurveyLongModule supplying the view and model.
 */
package com.example.citymanage.module.survey.di;

import com.example.citymanage.module.survey.SurveyLongActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SurveyLongModule.class)
public interface SurveyLongComponent {
    void inject(SurveyLongActivity activity);

}
