/*
 * Declares the bindings behind PointDataComponent. The Model interface maps to PointDataModel, and
 * the screen gets two empty lists plus an adapter built over each of them.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointLiveEntity;
import com.example.citymanage.module.point.adapter.PointLiveAdapter1;
import com.example.citymanage.module.point.adapter.PointLiveAdapter2;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class PointDataModule {
    @Binds
    abstract PointDataContract.Model bindModel(PointDataModel model);

    /**
     * Because the list and its adapter are both activity-scoped, the component supplies one list
     * instance, and the adapter is built over that same instance. Filling the injected list and
     * then notifying the adapter therefore changes the rows shown.
     */
    @ActivityScope
    @Provides
    static List<PointLiveEntity> provideList1() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static List<PointLiveEntity.SubsBean> provideList2() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static PointLiveAdapter1 provideAdapter1(List<PointLiveEntity> list) {
        return new PointLiveAdapter1(list);
    }

    @ActivityScope
    @Provides
    static PointLiveAdapter2 provideAdapter2(List<PointLiveEntity.SubsBean> list) {
        return new PointLiveAdapter2(list);
    }
}
