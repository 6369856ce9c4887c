/*
 * Binds the model interface to SuperviseMapModel and supplies one entity list per activity, plus
 * an adapter built on that list.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervisemap.adapter.SuperviseMapAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class SuperviseMapModule {
    /**
     * Lets SuperviseMapContract.Model be injected while SuperviseMapModel stays the concrete
     * class.
     */
    @Binds
    abstract SuperviseMapContract.Model bindModel(SuperviseMapModel model);

    @ActivityScope
    @Provides
    static List<SuperviseMapEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static SuperviseMapAdapter provideAdapter(List<SuperviseMapEntity> list) {
        return new SuperviseMapAdapter(list);
    }
}
