/*
 * Dagger component for the point map search screen, scoped per activity. Objects that the module
 * does not supply, such as the error handler, the app manager and the repository manager, must
 * come from AppComponent.
 */
package com.example.citymanage.module.pointmap.di;

import com.example.citymanage.module.pointmap.PointMapSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PointMapSearchModule.class, dependencies = AppComponent.class)
public interface PointMapSearchComponent {
    /**
     * Fills the activity's injected fields, including the presenter built from the module's
     * bindings and the bound view.
     */
    void inject(PointMapSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as the instance for PointMapSearchContract.View, so the presenter's
         * constructor receives it.
         */
        @BindsInstance
        Builder view(PointMapSearchContract.View view);

        /**
         * Both the view and the app component must be set before build(), because the graph
         * depends on each of them.
         */
        Builder appComponent(AppComponent appComponent);
        PointMapSearchComponent build();
    }
}
