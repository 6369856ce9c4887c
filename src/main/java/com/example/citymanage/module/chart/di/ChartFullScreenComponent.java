/*
 * Dagger component that injects ChartFullScreenActivity. ChartFullScreenModule supplies the model
 * binding and AppComponent supplies app-wide objects.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.module.chart.ChartFullScreenActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChartFullScreenModule.class, dependencies = AppComponent.class)
public interface ChartFullScreenComponent {
    void inject(ChartFullScreenActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view must be bound as an instance and AppComponent set before build is called.
         */
        @BindsInstance
        Builder view(ChartFullScreenContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChartFullScreenComponent build();
    }
}
