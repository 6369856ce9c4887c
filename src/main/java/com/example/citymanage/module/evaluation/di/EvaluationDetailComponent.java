/*
 * Dagger component for the evaluation detail screen, scoped per activity, that combines
 * AppComponent bindings with EvaluationDetailModule to inject EvaluationDetailActivity.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.module.evaluation.EvaluationDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EvaluationDetailModule.class)
public interface EvaluationDetailComponent {
    void inject(EvaluationDetailActivity activity);
}
