/*
 * Supplies the edit screen's bindings: the view given at construction, an empty ContactPerson
 * list, an adapter built on that list, and the model. All four are activity-scoped. Within one
 * component, the adapter and every other consumer of the list therefore receive the same list
 * object.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class  SuperviseEditModule {
    private SuperviseEditContract.View view;

    /**
     * 构建SuperviseEditModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public SuperviseEditModule(SuperviseEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuperviseEditContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<ContactPerson> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SuperviseNewAdapter provideAdapter(List<ContactPerson> list){
        return new SuperviseNewAdapter(list);
    }

    @ActivityScope
    @Provides
    SuperviseEditContract.Model provideModel(SuperviseEditModel model) {
        return model;
    }
}
