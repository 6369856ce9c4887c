package com.example.citymanage.module.pricesystem.di;

import com.example.citymanage.module.pricesystem.PriceTaskListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped graph for the price task list screen; AppComponent supplies the app-wide
 * bindings.
 */
@ActivityScope
@Component(modules = EvaluationModule.class, dependencies = AppComponent.class)
public interface EvaluationComponent {
    /**
     * The EvaluationModule passed in must carry the view, or the view factory throws when the
     * activity is injected.
     */
    void inject(PriceTaskListActivity activity);
}
