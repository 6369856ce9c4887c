/*
 * Activity-scoped component that builds the reply screen's objects from SuperviseReplyModule and
 * the app-wide AppComponent, then injects them into SuperviseReplyActivity.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.module.supervise.SuperviseReplyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SuperviseReplyModule.class, dependencies = AppComponent.class)
public interface SuperviseReplyComponent {
    void inject(SuperviseReplyActivity activity);
}
