/*
 * Dagger component for the web info screen. Its builder takes the view instance and the app-wide
 * AppComponent, and it uses WebInfoModule bindings when injecting a WebInfoActivity.
 */
package com.example.citymanage.module.web.di;

import com.example.citymanage.module.web.WebInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebInfoModule.class)
public interface WebInfoComponent {
    void inject(WebInfoActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(WebInfoContract.View view);

        Builder appComponent(AppComponent appComponent);
        WebInfoComponent build();
    }
}
