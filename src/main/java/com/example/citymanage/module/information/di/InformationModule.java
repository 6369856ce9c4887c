/*
 * Supplies the view, the model binding, one entity list and three adapters for the information
 * screen. Every binding is activity-scoped, so within one component the three adapters and the
 * presenter's mList all refer to the same list. Refilling that list changes what every adapter
 * holds.
 */
package com.example.citymanage.module.information.di;

import com.example.citymanage.app.data.entity.InformationEntity;
import com.example.citymanage.module.information.adapter.Information1Adapter;
import com.example.citymanage.module.information.adapter.Information2Adapter;
import com.example.citymanage.module.information.adapter.Information3Adapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class InformationModule {
    /**
     * The view passed at construction. provideView returns this same object.
     */
    private InformationContract.View view;

    /**
     * 构建  {@link InformationModule} 时,将 {@code View} 的实现类传进来,这样就可以提供 {@code View} 的实现类给 {@link #provideView()}
     */
    public InformationModule(InformationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InformationContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    List<InformationEntity> provideList(){return new ArrayList<>();}

    @ActivityScope
    @Provides
    Information1Adapter provideAdapter1(List<InformationEntity> list){return new Information1Adapter(list);}

    @ActivityScope
    @Provides
    Information2Adapter provideAdapter2(List<InformationEntity> list){return new Information2Adapter(list);}

    @ActivityScope
    @Provides
    Information3Adapter provideAdapter3(List<InformationEntity> list){return new Information3Adapter(list);}


    @ActivityScope
    @Provides
    InformationContract.Model provideModel(InformationModel model) {
        return model;
    }
}
