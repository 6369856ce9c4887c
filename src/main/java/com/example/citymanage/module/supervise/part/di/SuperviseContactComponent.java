/*
 * Activity-scoped Dagger component that combines SuperviseContactModule with the app-wide
 * AppComponent and injects the contact selection activity. The activity builds it in
 * setupActivityComponent before using any injected field.
 */
package com.example.citymanage.module.supervise.part.di;

import com.example.citymanage.module.supervise.part.SuperviseContactActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SuperviseContactModule.class, dependencies = AppComponent.class)
public interface SuperviseContactComponent {
    void inject(SuperviseContactActivity activity);
}
