/*
 * Dagger component that injects a StandardDetailActivity from AppComponent bindings plus
 * StandardDetailModule, with activity scope so each scoped binding exists once per component.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.module.standard.StandardDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StandardDetailModule.class)
public interface StandardDetailComponent {
    void inject(StandardDetailActivity activity);
}
