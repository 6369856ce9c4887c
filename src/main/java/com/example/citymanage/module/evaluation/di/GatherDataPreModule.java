/*
 * Dagger module for the gather-data screen. It hands the view passed in at construction to the
 * presenter, binds GatherDataPreModel as the Model, and supplies two empty lists that back the
 * left and right adapters. Because these bindings are @ActivityScope, the presenter and each
 * adapter receive the same list instance within one component. Filling a list in the presenter and
 * then notifying its adapter is therefore enough to refresh the screen.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;
import com.example.citymanage.module.evaluation.adapter.GatherDataPreRightAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class GatherDataPreModule {
    private GatherDataPreContract.View view;

    /**
     * 构建GatherDataPreModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GatherDataPreModule(GatherDataPreContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    GatherDataPreContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    static List<ReferenceEntity> provideList1() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static List<ReferenceEntity.SubsBean> provideList2() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static GatherDataLeftAdapter provideLeftAdapter(List<ReferenceEntity> list) {
        return new GatherDataLeftAdapter(list);
    }

    @ActivityScope
    @Provides
    static GatherDataPreRightAdapter provideRightAdapter(List<ReferenceEntity.SubsBean> list) {
        return new GatherDataPreRightAdapter(list);
    }

    @ActivityScope
    @Provides
    GatherDataPreContract.Model provideModel(GatherDataPreModel model) {
        return model;
    }
}
