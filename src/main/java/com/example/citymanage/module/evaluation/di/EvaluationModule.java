/*
 * Binds the evaluation screen's dependencies: the view passed to the constructor, an empty
 * TaskSectionEntity list, an EvaluationAdapter over that list, and EvaluationModel as the
 * contract's Model.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class EvaluationModule {
    private EvaluationContract.View view;

    /**
     * 构建EvaluationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EvaluationModule(EvaluationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluationContract.View provideView() {
        return this.view;
    }

    /**
     * Scoped, so the adapter and every other injection point within one scoped component share
     * this single list instance.
     */
    @ActivityScope
    @Provides
    List<TaskSectionEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    EvaluationAdapter provideAdapter(List<TaskSectionEntity> list) {
        return new EvaluationAdapter(list);
    }

    @ActivityScope
    @Provides
    EvaluationContract.Model provideModel(EvaluationModel model) {
        return model;
    }

}
