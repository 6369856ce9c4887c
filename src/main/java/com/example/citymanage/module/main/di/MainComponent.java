/*
 * Activity-scoped component for the main screen that combines AppComponent's shared objects with
 * MainModule's bindings and fills MainActivity's fields through inject.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.module.main.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
