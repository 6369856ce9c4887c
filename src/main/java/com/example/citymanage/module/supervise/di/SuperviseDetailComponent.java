/*
 * Declares the activity-scoped Dagger component that builds the detail screen's objects from
 * SuperviseDetailModule plus AppComponent's bindings and injects them into
 * SuperviseDetailActivity.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.module.supervise.SuperviseDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SuperviseDetailModule.class, dependencies = AppComponent.class)
public interface SuperviseDetailComponent {
    void inject(SuperviseDetailActivity activity);
}
