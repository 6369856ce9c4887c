/*
 * Declares the activity-scoped injector for PointTypeActivity, combining PointTypeModule bindings
 * with those AppComponent exposes. inject fills the activity's @Inject members.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.module.point.PointTypeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PointTypeModule.class, dependencies = AppComponent.class)
public interface PointTypeComponent {
    void inject(PointTypeActivity activity);
}
