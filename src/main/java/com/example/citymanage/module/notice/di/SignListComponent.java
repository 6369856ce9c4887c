/*
 * Dagger component for the sign-list screen: it depends on the app-wide AppComponent, installs
 * SignListModule at activity scope and injects a SignListActivity.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.module.notice.SignListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SignListModule.class)
public interface SignListComponent {
    void inject(SignListActivity activity);
}
