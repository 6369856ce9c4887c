/*
 * Dagger bindings for the standard screen. Requests for StandardContract.Model are served by
 * StandardModel, and one activity-scoped list is created and handed to the StandardAdapter.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.module.standard.adapter.StandardAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class StandardModule {

    @Binds
    abstract StandardContract.Model bindModel(StandardModel model);

    /**
     * Activity scope lets the adapter and any other injection point in the same scope share one
     * list object.
     */
    @ActivityScope
    @Provides
    static List<PointTypeSection> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static StandardAdapter provideAdapter(List<PointTypeSection> list) {
        return new StandardAdapter(list);
    }
}
