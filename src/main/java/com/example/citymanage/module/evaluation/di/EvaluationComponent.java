/*
 * Dagger component for the evaluation list screen, scoped per activity, that takes app-wide
 * bindings from AppComponent and fills EvaluationActivity's injected fields.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.module.evaluation.EvaluationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EvaluationModule.class)
public interface EvaluationComponent {
    void inject(EvaluationActivity activity);
}
