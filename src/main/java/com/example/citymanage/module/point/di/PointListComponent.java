/*
 * Activity-scoped component for the point list screen; it combines PointListModule with
 * AppComponent and fills PointListActivity's injected fields.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.module.point.PointListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    modules = PointListModule.class,
    dependencies = AppComponent.class
)
public interface PointListComponent {
  void inject(PointListActivity activity);
}
