/*
 * Activity-scoped Dagger component that combines EvaluationModule with the bindings AppComponent
 * exposes and injects the fields of GJEvaluationActivity.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.example.citymanage.module.gjevaluation.GJEvaluationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EvaluationModule.class, dependencies = AppComponent.class)
public interface EvaluationComponent {
    void inject(GJEvaluationActivity activity);
}
