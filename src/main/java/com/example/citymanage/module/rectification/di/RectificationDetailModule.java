/*
 * Supplies the detail screen's dependencies: the view passed in at construction, an empty list, an
 * adapter built on that list, and the model. Within one component the @ActivityScope list is a
 * single instance, so the adapter and any other holder of the list share one object, and changes
 * to it show in the adapter.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.entity.RectificationDetailEntity;
import com.example.citymanage.module.rectification.adapter.RectificationDetailAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class RectificationDetailModule {
    private RectificationDetailContract.View view;

    /**
     * 构建RectificationDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RectificationDetailModule(RectificationDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RectificationDetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<RectificationDetailEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    RectificationDetailAdapter provideAdapter(List<RectificationDetailEntity> list) {
        return new RectificationDetailAdapter(list);
    }

    @ActivityScope
    @Provides
    RectificationDetailContract.Model provideModel(RectificationDetailModel model) {
        return model;
    }

}
