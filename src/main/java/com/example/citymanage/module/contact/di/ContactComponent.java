/*
 * Dagger component at activity scope that builds its graph from ContactModule plus AppComponent's
 * bindings and fills the injected fields of ContactActivity.
 */
package com.example.citymanage.module.contact.di;

import com.example.citymanage.module.contact.ContactActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ContactModule.class, dependencies = AppComponent.class)
public interface ContactComponent {
    void inject(ContactActivity activity);
}
