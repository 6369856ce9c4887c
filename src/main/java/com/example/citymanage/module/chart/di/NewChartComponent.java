/*
 * Dagger component that injects NewChartFragment. NewChartModule provides the view, the model and
 * the adapters, and AppComponent provides shared app objects.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.module.chart.NewChartFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewChartModule.class, dependencies = AppComponent.class)
public interface NewChartComponent {

    /**
     * NewChartModule takes the view in its constructor, so a module instance has to be handed to
     * the builder before build.
     */
    void inject(NewChartFragment fragment);
}
