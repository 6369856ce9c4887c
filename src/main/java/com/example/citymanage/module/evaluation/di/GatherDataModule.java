/*
 * Supplies the gather-data screen's activity-scoped objects: the view passed in by the activity,
 * the model, two empty lists, and the left and right adapters built over those lists. The lists
 * and adapters share @ActivityScope, so within one component each adapter gets the same list
 * instance that any other injection point receives.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;
import com.example.citymanage.module.evaluation.adapter.GatherDataRightAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class GatherDataModule {
    private GatherDataContract.View view;
    /**
     * 构建GatherDataModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GatherDataModule(GatherDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GatherDataContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    static List<ReferenceEntity> provideList1(){return new ArrayList<>();}

    @ActivityScope
    @Provides
    static List<ReferenceEntity.SubsBean> provideList2(){return new ArrayList<>();}


    @ActivityScope
    @Provides
    static GatherDataLeftAdapter provideLeftAdapter(List<ReferenceEntity> list){return new GatherDataLeftAdapter(list);}

    @ActivityScope
    @Provides
    static GatherDataRightAdapter provideRightAdapter(List<ReferenceEntity.SubsBean> list){return new GatherDataRightAdapter(list);}
    @ActivityScope
    @Provides
    GatherDataContract.Model provideModel(GatherDataModel model) {
        return model;
    }
}
