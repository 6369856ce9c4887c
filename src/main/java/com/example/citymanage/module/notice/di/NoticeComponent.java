/*
 * Dagger component that injects a NoticeFragment from NoticeModule's bindings plus those exposed
 * by AppComponent; ActivityScope bindings are held once per component instance.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.module.notice.fragment.NoticeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NoticeModule.class, dependencies = AppComponent.class)
public interface NoticeComponent {
    void inject(NoticeFragment fragment);
}
