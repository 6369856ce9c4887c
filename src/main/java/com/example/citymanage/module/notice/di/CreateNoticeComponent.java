/*
 * Activity-scoped Dagger component that fills CreateNoticeActivity's injected fields, taking
 * app-wide bindings from AppComponent and screen bindings from CreateNoticeModule.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.module.notice.CreateNoticeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CreateNoticeModule.class, dependencies = AppComponent.class)
public interface CreateNoticeComponent {
	void inject(CreateNoticeActivity activity);
}
