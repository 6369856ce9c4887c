/*
 * Dagger component that injects a RectificationFragment from RectificationModule and from the
 * app-wide AppComponent, under activity scope.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.module.rectification.RectificationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RectificationModule.class, dependencies = AppComponent.class)
public interface RectificationComponent {
    void inject(RectificationFragment view);
}
