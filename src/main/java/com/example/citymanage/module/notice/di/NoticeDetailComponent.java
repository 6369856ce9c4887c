/*
 * Dagger component that injects a NoticeDetailActivity using NoticeDetailModule together with the
 * bindings AppComponent exposes; ActivityScope bindings live as long as this component.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.module.notice.NoticeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NoticeDetailModule.class, dependencies = AppComponent.class)
public interface NoticeDetailComponent {
    void inject(NoticeDetailActivity activity);
}
