/*
 * Activity-scoped component that joins InformationModule with the app component's bindings. inject
 * fills an InformationActivity, and one component instance holds one scoped list and adapter set.
 */
package com.example.citymanage.module.information.di;

import com.example.citymanage.module.information.InformationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InformationModule.class, dependencies = AppComponent.class)
public interface InformationComponent {
    void inject(InformationActivity activity);
}
