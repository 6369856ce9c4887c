/*
 * Activity-scoped component for the personal info screen that fills MyInfoActivity through inject,
 * using AppComponent's shared objects and MyInfoModule's bindings.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.module.main.MyInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyInfoModule.class)
public interface MyInfoComponent {
    void inject(MyInfoActivity activity);
}
