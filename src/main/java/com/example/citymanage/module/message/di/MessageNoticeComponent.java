/*
 * Injects MessageNoticeFragment using MessageNoticeModule bindings plus those exposed by
 * AppComponent, and the ActivityScope bindings are cached once per component instance.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.module.message.fragment.MessageNoticeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MessageNoticeModule.class)
public interface MessageNoticeComponent {
    void inject(MessageNoticeFragment fragment);
}
