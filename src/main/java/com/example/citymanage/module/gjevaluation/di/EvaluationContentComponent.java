/*
 * Activity-scoped Dagger component that combines EvaluationContentModule with the bindings
 * AppComponent exposes and injects the fields of GJEvaluationContentActivity.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.example.citymanage.module.gjevaluation.GJEvaluationContentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 题目考核
 */
@ActivityScope
@Component(modules = EvaluationContentModule.class, dependencies = AppComponent.class)
public interface EvaluationContentComponent {
    void inject(GJEvaluationContentActivity activity);
}
