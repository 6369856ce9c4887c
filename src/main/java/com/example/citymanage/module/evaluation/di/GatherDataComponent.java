/*
 * Dagger component for one activity scope that builds from GatherDataModule and the app-wide
 * AppComponent to inject a GatherDataActivity.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.module.evaluation.GatherDataActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GatherDataModule.class, dependencies = AppComponent.class)
public interface GatherDataComponent {
    void inject(GatherDataActivity activity);
}
