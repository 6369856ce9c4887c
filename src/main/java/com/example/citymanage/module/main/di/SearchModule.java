/*
 * Dagger module for the search screen. It hands out the View given by its creator and three empty
 * lists, builds four list adapters around those lists, and binds the contract's Model to
 * SearchModel. Every binding is activity-scoped, so one component returns a single instance of
 * each. Anything else injected with the same list type therefore holds the very list its adapter
 * shows.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;
import com.example.citymanage.module.gjevaluation.adapter.GJEvaluationAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseListAdapter2;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class SearchModule {
    /**
     * Set once in the constructor and returned unchanged by provideView.
     */
    private SearchContract.View view;

    public SearchModule(SearchContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    List<TaskSectionEntity> provideList1(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    EvaluationAdapter provideAdapter1(List<TaskSectionEntity> list){
        return new EvaluationAdapter(list);
    }

    @ActivityScope
    @Provides
    List<SuperviseEntity.SuperviseBean> provideList2(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SuperviseListAdapter2 provideAdapter2(List<SuperviseEntity.SuperviseBean> list){
        return new SuperviseListAdapter2(list);
    }

    @ActivityScope
    @Provides
    List<EvaSectionEntity> provideList3(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    GJEvaluationAdapter provideAdapter3(List<EvaSectionEntity> list){
        return new GJEvaluationAdapter(list);
    }

    /**
     * Receives the same List<EvaSectionEntity> instance as provideAdapter3, so within one
     * component both adapters share one backing list and any change to it shows in both.
     */
    @ActivityScope
    @Provides
    GJProgressAdapter provideAdapter4(List<EvaSectionEntity> list){
        return new GJProgressAdapter(list);
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideModel(SearchModel model){
        return model;
    }
}
