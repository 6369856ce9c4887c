/*
 * Supplies the new-supervision screen's bindings: the view passed to the constructor, an empty
 * contact list, an adapter built on that list, and SuperviseNewModel bound as the contract's
 * model. Every binding is activity scoped, so within one component the adapter and any other
 * consumer of the list share the same list.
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
public class SuperviseNewModule {
    private SuperviseNewContract.View view;

    public SuperviseNewModule(SuperviseNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuperviseNewContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<ContactPerson> provideList() {
        // Starts empty; contacts are added to this shared list, which the adapter displays.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SuperviseNewAdapter provideAdapter(List<ContactPerson> list) {
        return new SuperviseNewAdapter(list);
    }

    @ActivityScope
    @Provides
    SuperviseNewContract.Model provideModel(SuperviseNewModel model) {
        return model;
    }
}
