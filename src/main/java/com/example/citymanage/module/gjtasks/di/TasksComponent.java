/*
 * Activity-scoped Dagger component that takes app-wide bindings from AppComponent and screen
 * bindings from TasksModule to fill TasksActivity's injected fields.
 */
package com.example.citymanage.module.gjtasks.di;

import com.example.citymanage.module.gjtasks.TasksActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TasksModule.class)
public interface TasksComponent {

    void inject(TasksActivity activity);

}
