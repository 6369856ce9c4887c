/*
 * Dagger component that injects ChartActivity. ChartModule supplies the chart model binding and
 * AppComponent supplies shared app objects. Its builder needs the view instance and AppComponent
 * before build.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.module.chart.ChartActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChartModule.class,dependencies = AppComponent.class)
public interface ChartComponent {
    void inject(ChartActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Puts the caller's view object into the graph so the presenter can receive it through its
         * constructor.
         */
        @BindsInstance
        Builder view(ChartContract.View view);
        Builder appComponent(AppComponent appComponent);
        ChartComponent build();
    }
}
