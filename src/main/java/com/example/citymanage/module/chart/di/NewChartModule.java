/*
 * Supplies the NewChartFragment graph: the view held since construction, the model, and two
 * list-and-adapter pairs. Each list is activity-scoped, so the same ArrayList goes to its adapter
 * and to any other place that injects that list type. Filling it there changes what the adapter
 * shows.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.entity.DeptStaEntity;
import com.example.citymanage.app.data.entity.EditionEntity;
import com.example.citymanage.module.chart.adapter.EditionAdapter;
import com.example.citymanage.module.chart.adapter.NewChartAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class NewChartModule {
    private NewChartContract.View view;

    public NewChartModule(NewChartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewChartContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<DeptStaEntity.DataBean> provideList() {
        // Starts empty; the fragment side fills it.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    NewChartAdapter provideAdapter(List<DeptStaEntity.DataBean> list) {
        return new NewChartAdapter(list);
    }

    @ActivityScope
    @Provides
    List<EditionEntity> provideList1() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    EditionAdapter provideAdapter1(List<EditionEntity> list) {
        // The edition list is still empty here, so the EditionAdapter records a totalIndex of -1.
        return new EditionAdapter(list);
    }

    @ActivityScope
    @Provides
    NewChartContract.Model provideModel(NewChartModel model) {
        return model;
    }
}
