/*
 * Supplies the rectification screen's view, model, item list and adapter, with each binding in
 * activity scope. The view instance is passed in when the module is constructed. The adapter is
 * built around the provided list, so the two share their contents.
 */
package com.example.citymanage.module.rectification.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.rectification.adapter.RectificationAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class RectificationModule {
    /**
     * The view given to the constructor, returned as is by provideView.
     */
    private RectificationContract.View view;

    /**
     * 构建RectificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RectificationModule(RectificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RectificationContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<MultiItemEntity> provideList() {
        // Starts empty; presenter or screen code fills it later.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    RectificationAdapter provideAdapter(List<MultiItemEntity> list) {
        // Receives the scoped list, so changes to that list show up in this adapter.
        return new RectificationAdapter(list);
    }

    @ActivityScope
    @Provides
    RectificationContract.Model provideModel(RectificationModel model) {
        // Binds the contract interface to the injected concrete model.
        return model;
    }
}
