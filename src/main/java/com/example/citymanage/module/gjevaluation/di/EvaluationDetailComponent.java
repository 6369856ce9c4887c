/*
 * Activity-scoped Dagger component that combines EvaluationDetailModule with the bindings
 * AppComponent exposes and injects the fields of GJEvaluationDetailActivity.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.example.citymanage.module.gjevaluation.GJEvaluationDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EvaluationDetailModule.class, dependencies = AppComponent.class)
public interface EvaluationDetailComponent {
    void inject(GJEvaluationDetailActivity activity);
}
