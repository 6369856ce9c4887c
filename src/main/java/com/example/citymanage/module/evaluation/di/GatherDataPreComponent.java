/*
 * Dagger component for one activity scope that combines GatherDataPreModule with the app-wide
 * AppComponent to inject a GatherDataPreActivity.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.module.evaluation.GatherDataPreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GatherDataPreModule.class, dependencies = AppComponent.class)
public interface GatherDataPreComponent {
    void inject(GatherDataPreActivity activity);
}
