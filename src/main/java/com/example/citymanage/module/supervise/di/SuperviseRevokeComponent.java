/*
 * Dagger component for the revoke screen: it takes app-wide objects from AppComponent and screen
 * objects from SuperviseRevokeModule, and inject fills the activity's @Inject fields.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.module.supervise.SuperviseRevokeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SuperviseRevokeModule.class)
public interface SuperviseRevokeComponent {
    void inject(SuperviseRevokeActivity activity);
}
