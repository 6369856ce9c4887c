/*
 * Declares the activity-scoped Dagger component that injects the supervise map screen, taking
 * shared objects from the app component and local bindings from the module.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.module.supervisemap.SuperviseMapActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SuperviseMapModule.class, dependencies = AppComponent.class)
public interface SuperviseMapComponent {
    void inject(SuperviseMapActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as the instance passed in, so anything in this graph can receive it by
         * injection.
         */
        @BindsInstance
        Builder view(SuperviseMapContract.View view);

        Builder appComponent(AppComponent appComponent);

        SuperviseMapComponent build();
    }
}
