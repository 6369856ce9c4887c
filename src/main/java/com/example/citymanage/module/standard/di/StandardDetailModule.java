/*
 * Supplies the detail screen's dependencies: the view given in the constructor,
 * StandardDetailModel as the contract model, and two empty lists, each used by one of the two
 * adapters. Every binding is activity-scoped, so within one component an adapter's list is the
 * same instance that any other consumer of that list receives. Filling that list therefore changes
 * what the adapter shows.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter1;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter2;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class StandardDetailModule {
    private StandardDetailContract.View view;

    /**
     * 构建StandardDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public StandardDetailModule(StandardDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StandardDetailContract.View provideView() {
        // This is an instance method tied to the stored view, so the component needs this module
        // object passed in and cannot create the module itself.
        return view;
    }

    @ActivityScope
    @Provides
    static List<ReferenceEntity> provideList1() {
        // Returns a new mutable list each time; the scope keeps a single one per component.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static List<ReferenceEntity.SubsBean> provideList2() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static StandardDetailAdapter1 provideAdapter1(List<ReferenceEntity> list) {
        // The adapter uses this list as its data, so it works on the same scoped list that
        // provideList1 supplied.
        return new StandardDetailAdapter1(list);
    }

    @ActivityScope
    @Provides
    static StandardDetailAdapter2 provideAdapter2(List<ReferenceEntity.SubsBean> list) {
        return new StandardDetailAdapter2(list);
    }

    @ActivityScope
    @Provides
    StandardDetailContract.Model provideModel(StandardDetailModel model) {
        return model;
    }
}
