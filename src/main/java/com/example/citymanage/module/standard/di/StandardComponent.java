/*
 * Dagger component that injects a StandardActivity using the app-wide bindings from AppComponent
 * plus StandardModule. Its builder takes the view instance directly and the app component; both
 * are needed before build().
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.module.standard.StandardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StandardModule.class)
public interface StandardComponent {
    void inject(StandardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        StandardComponent.Builder view(StandardContract.View view);

        StandardComponent.Builder appComponent(AppComponent appComponent);

        StandardComponent build();
    }
}
