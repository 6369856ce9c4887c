/*
 * Combines SearchModule with the app-wide AppComponent into activity-scoped bindings and injects
 * them into SearchActivity.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.module.main.SearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
