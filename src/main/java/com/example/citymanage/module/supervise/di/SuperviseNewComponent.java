/*
 * Activity-scoped Dagger component that injects SuperviseNewActivity, using SuperviseNewModule
 * bindings plus those that AppComponent exposes.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.module.supervise.SuperviseNewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SuperviseNewModule.class, dependencies = AppComponent.class)
public interface SuperviseNewComponent {
    void inject(SuperviseNewActivity activity);
}
