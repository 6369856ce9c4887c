/*
 * Injects MessageSuperviseFragment using MessageSuperviseModule and AppComponent's bindings, with
 * ActivityScope tying each scoped module binding to one instance per component.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.module.message.fragment.MessageSuperviseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MessageSuperviseModule.class, dependencies = AppComponent.class)
public interface MessageSuperviseComponent {
    void inject(MessageSuperviseFragment fragment);
}
