/*
 * Supplies the point-type screen's bindings from the view passed in at construction. Within one
 * activity scope the single list from provideList is handed to the adapter, and the concrete
 * PointTypeModel is bound as the contract's Model interface.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.module.point.adapter.PointTypeAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class PointTypeModule {
    private PointTypeContract.View view;

    public PointTypeModule(PointTypeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PointTypeContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    List<PointTypeSection> provideList() {
        // A fresh empty list for each scope, and the adapter built below receives this same list.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    PointTypeAdapter provideAdapter(List<PointTypeSection> list) {
        return new PointTypeAdapter(list);
    }

    @ActivityScope
    @Provides
    PointTypeContract.Model provideModel(PointTypeModel model) {
        return model;
    }
}
