/*
 * Supplies the component with the activity as the view, the model implementation, an empty row
 * list, an empty selection list and an adapter built on that row list. Every binding is
 * activity-scoped, so within one component each binding yields a single instance. This means the
 * adapter receives the same List<MultiItemEntity> object as any other consumer of that type.
 */
package com.example.citymanage.module.supervise.part.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.ContactSuperviseAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class SuperviseContactModule {
    private SuperviseContactContract.View view;

    /**
     * 构建SuperviseContactModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SuperviseContactModule(SuperviseContactContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuperviseContactContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<MultiItemEntity> provideList(){return new ArrayList<>();}

    @ActivityScope
    @Provides
    List<ContactPerson> provideSelectList(){return new ArrayList<>();}

    @ActivityScope
    @Provides
    ContactSuperviseAdapter provideAdapter(List<MultiItemEntity> list){return new ContactSuperviseAdapter(list);}

    @ActivityScope
    @Provides
    SuperviseContactContract.Model provideModel(SuperviseContactModel model) {
        return model;
    }
}
