/*
 * Activity-scoped injector for PointDataActivity. It draws app-wide objects from AppComponent and
 * screen-level bindings from PointDataModule.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.module.point.PointDataActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PointDataModule.class)
public interface PointDataComponent {
    void inject(PointDataActivity activity);

    /**
     * Both view and appComponent must be supplied before build(). The view passed here becomes the
     * instance injected wherever PointDataContract.View is required.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PointDataContract.View view);

        Builder appComponent(AppComponent appComponent);

        PointDataComponent build();
    }
}
