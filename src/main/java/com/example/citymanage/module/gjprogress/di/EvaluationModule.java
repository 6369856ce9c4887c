/*
 * Supplies this screen's objects: the view passed in at construction, three empty activity-scoped
 * lists, one adapter per list, and the model binding. Because the lists and adapters share
 * @ActivityScope, each adapter is built on the same list instance that the presenter injects. The
 * presenter fills that list and then only notifies the adapter.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class EvaluationModule {
    /**
     * Kept so provideView can hand the activity to the presenter's constructor, which takes the
     * view.
     */
    private EvaluationContract.View view;

    /**
     * 构建EvaluationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EvaluationModule(EvaluationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluationContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<EvaSectionEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<AreaGroupEntity.AreasBean> provideList2() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<AreaGroupEntity.GroupInfoBean.GroupBean> provideList3() {
        return new ArrayList<>();
    }

    /**
     * Each adapter is built from the scoped list of its element type, so adapter and presenter
     * hold one shared list.
     */
    @ActivityScope
    @Provides
    GJProgressAdapter provideAdapter(List<EvaSectionEntity> list) {
        return new GJProgressAdapter(list);
    }

    @ActivityScope
    @Provides
    GJAreaAdapter provideAdapter1(List<AreaGroupEntity.AreasBean> list) {
        return new GJAreaAdapter(list);
    }

    @ActivityScope
    @Provides
    GJGroupAdapter provideAdapter2(List<AreaGroupEntity.GroupInfoBean.GroupBean> list) {
        return new GJGroupAdapter(list);
    }

    /**
     * Binds the contract interface to EvaluationModel, which Dagger builds through
     * EvaluationModel_Factory.
     */
    @ActivityScope
    @Provides
    EvaluationContract.Model provideModel(EvaluationModel model) {
        return model;
    }
}
