/*
 * Supplies the point list screen's activity-scoped objects: the View passed in by the caller, a
 * shared list, an adapter and the model binding.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointEntitySection;
import com.example.citymanage.module.point.adapter.PointListAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class PointListModule {
    private PointListContract.View view;

    /**
     * 构建PointListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PointListModule(PointListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PointListContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<PointEntitySection> provideList() {
        return new ArrayList<>();
    }

    /**
     * Because the list is activity-scoped, the adapter receives the same ArrayList that
     * provideList hands to any other consumer within the activity.
     */
    @ActivityScope
    @Provides
    PointListAdapter provideAdapter(List<PointEntitySection> list) {
        return new PointListAdapter(list);
    }

    @ActivityScope
    @Provides
    PointListContract.Model provideModel(PointListModel model) {
        return model;
    }
}
