/*
 * Dagger component that injects RectificationDetailActivity from RectificationDetailModule and the
 * app-wide AppComponent, keeping one instance of each @ActivityScope binding per component.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.module.rectification.RectificationDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RectificationDetailModule.class, dependencies = AppComponent.class)
public interface RectificationDetailComponent {
    void inject(RectificationDetailActivity activity);
}
