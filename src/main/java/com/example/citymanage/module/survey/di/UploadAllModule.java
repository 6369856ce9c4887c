/*
 * Supplies the activity-scoped bindings for the upload-waiting screen: the view passed into the
 * constructor, a survey list, the adapter built on that list, and the model bound to its contract
 * type.
 */
package com.example.citymanage.module.survey.di;

import com.example.citymanage.app.data.entity.SurveyUpdateInfo;
import com.example.citymanage.module.survey.adapter.UploadAllAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 等待上传问卷
 * </pre>
 */
@Module
public class UploadAllModule {
    private UploadAllContract.View view;

    /**
     * 构建UploadAllModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UploadAllModule(UploadAllContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UploadAllContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<SurveyUpdateInfo> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    UploadAllAdapter provideAdapter(List<SurveyUpdateInfo> mList) {
        return new UploadAllAdapter(mList);
    }

    @ActivityScope
    @Provides
    UploadAllContract.Model provideModel(UploadAllModel model) {
        return model;
    }
}
