/*
 * Dagger component for the point-map screen. It is built with the screen's view and the app
 * component, draws the model binding from PointMapModule, and injects PointMapActivity under
 * activity scope.
 */
package com.example.citymanage.module.pointmap.di;

import com.example.citymanage.module.pointmap.PointMapActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PointMapModule.class, dependencies = AppComponent.class)
public interface PointMapComponent {
    void inject(PointMapActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable. build needs both it and appComponent to be set.
         */
        @BindsInstance
        Builder view(PointMapContract.View view);

        Builder appComponent(AppComponent appComponent);

        PointMapComponent build();
    }
}
