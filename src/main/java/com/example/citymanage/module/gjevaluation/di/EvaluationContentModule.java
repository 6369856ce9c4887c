/*
 * Dagger module for the question screen that binds the view passed to its constructor, an
 * activity-scoped item list, the adapter built over that list, and EvaluationContentModel as the
 * contract's model.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.gjevaluation.adapter.GJQuestionMultiAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目考核
 */
@Module
public class EvaluationContentModule {
    private EvaluationContentContract.View view;

    /**
     * 构建EvaluationContentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EvaluationContentModule(EvaluationContentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluationContentContract.View provideView() {
        return this.view;
    }

    /**
     * Scoped, so the adapter and any other consumer within one component share this same list
     * instance.
     */
    @ActivityScope
    @Provides
    List<MultiItemEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    GJQuestionMultiAdapter provideAdapter(List<MultiItemEntity> list) {
        return new GJQuestionMultiAdapter(list);
    }

    @ActivityScope
    @Provides
    EvaluationContentContract.Model provideModel(EvaluationContentModel model) {
        return model;
    }
}
