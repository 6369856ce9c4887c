/*
 * Dagger component for the receive screen: inject fills a ReceiveFragment's members from
 * ReceiveModule, plus objects exposed by the app-wide AppComponent.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.module.notice.fragment.ReceiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ReceiveModule.class, dependencies = AppComponent.class)
public interface ReceiveComponent {
	void inject(ReceiveFragment fragment);

}
