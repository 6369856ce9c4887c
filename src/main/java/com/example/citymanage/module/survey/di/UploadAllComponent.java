/*
 * Dagger component for the upload-waiting screen, scoped to one activity, taking app-wide bindings
 * from AppComponent plus UploadAllModule.
 */
package com.example.citymanage.module.survey.di;

import com.example.citymanage.module.survey.UploadAllActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 等待上传问卷
 * </pre>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UploadAllModule.class)
public interface UploadAllComponent {
    void inject(UploadAllActivity activity);
}
