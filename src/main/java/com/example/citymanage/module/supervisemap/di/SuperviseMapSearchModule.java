/*
 * Dagger module for the search screen that binds the model class to the contract's Model type and
 * supplies one activity-scoped entity list plus an adapter built on that list.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervisemap.adapter.PointMapSearchAllAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class SuperviseMapSearchModule {

    @Binds
    abstract SuperviseMapSearchContract.Model bindModel(SuperviseMapSearchModel model);

    /**
     * 提供集合
     */
    @ActivityScope
    @Provides
    static List<SuperviseMapEntity> provideListAll() {
        // Because this list is activity-scoped, the presenter's injected mAllList and the
        // adapter's data are the same instance, so the presenter updates the adapter by changing
        // this list.
        return new ArrayList<>();
    }

    /**
     * 提供adapter
     */
    @ActivityScope
    @Provides
    static PointMapSearchAllAdapter provideAllAdapter(List<SuperviseMapEntity> list) {
        return new PointMapSearchAllAdapter(list);
    }
}
