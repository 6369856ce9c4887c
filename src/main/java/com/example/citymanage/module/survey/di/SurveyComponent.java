/*
 * Dagger component at activity scope that injects SurveyActivity, taking shared bindings from
 * AppComponent and the view and model from SurveyModule.
 */
package com.example.citymanage.module.survey.di;

import com.example.citymanage.module.survey.SurveyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SurveyModule.class)
public interface SurveyComponent {
    void inject(SurveyActivity activity);

}
