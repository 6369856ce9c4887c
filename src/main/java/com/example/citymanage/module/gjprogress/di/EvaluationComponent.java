/*
 * Activity-scoped Dagger component that joins EvaluationModule with AppComponent's bindings to
 * inject GJProgressActivity.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.module.gjprogress.GJProgressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EvaluationModule.class, dependencies = AppComponent.class)
public interface EvaluationComponent {
    void inject(GJProgressActivity activity);
}
