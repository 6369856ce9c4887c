package com.example.citymanage.module.pricesystem.di;

import com.example.citymanage.app.data.entity.PriceTaskSectionEntity;
import com.example.citymanage.module.pricesystem.adapter.GJEvaluationAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class EvaluationModule {
    /**
     * This is the view the module was built with. The view factory throws if it is null.
     */
    private EvaluationContract.View view;

    /**
     * 构建EvaluationModule时,将EvaluationContract.View传入,以供EvaluationModule提供给其他的依赖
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
     * Activity-scoped, so the adapter, the activity and the presenter hold the same list instance.
     */
    @ActivityScope
    @Provides
    List<PriceTaskSectionEntity> provideList() {
        // Activity scope makes this one list per component. The adapter and every injected holder
        // share it.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    GJEvaluationAdapter provideAdapter(List<PriceTaskSectionEntity> list) {
        // The adapter is built on the scoped list, so changes to that list show after a notify.
        return new GJEvaluationAdapter(list);
    }

    @ActivityScope
    @Provides
    EvaluationContract.Model provideModel(EvaluationModel model) {
        // This binds the contract to EvaluationModel, which Dagger builds through its @Inject
        // constructor.
        return model;
    }
}
