/*
 * Dagger component at activity scope that combines ContactDetailModule with AppComponent's
 * bindings to inject ContactDetailActivity.
 */
package com.example.citymanage.module.contact.di;

import com.example.citymanage.module.contact.ContactDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ContactDetailModule.class, dependencies = AppComponent.class)
public interface ContactDetailComponent {
    void inject(ContactDetailActivity activity);
}
