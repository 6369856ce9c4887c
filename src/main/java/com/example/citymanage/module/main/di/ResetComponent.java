/*
 * Combines ResetModule with the app-wide AppComponent into activity-scoped bindings and injects
 * them into ResetPwActivity.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.module.main.ResetPwActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ResetModule.class, dependencies = AppComponent.class)
public interface ResetComponent {
    void inject(ResetPwActivity activity);
}
