/*
 * Dagger component for the supervise edit screen. It draws shared objects from AppComponent, adds
 * SuperviseEditModule's bindings, and fills the fields of the activity passed to inject.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.module.supervise.SuperviseEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SuperviseEditModule.class, dependencies = AppComponent.class)
public interface SuperviseEditComponent {
    void inject(SuperviseEditActivity activity);
}
