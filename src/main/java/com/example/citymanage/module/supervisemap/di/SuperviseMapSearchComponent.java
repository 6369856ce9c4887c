/*
 * Dagger component for the map search screen that combines SuperviseMapSearchModule with the
 * application-wide AppComponent; its builder needs the view instance and the AppComponent before
 * build(), and inject() then fills the activity's injected fields.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.module.supervisemap.SuperviseMapSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SuperviseMapSearchModule.class, dependencies = AppComponent.class)
public interface SuperviseMapSearchComponent {
    void inject(SuperviseMapSearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SuperviseMapSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        SuperviseMapSearchComponent build();
    }
}
