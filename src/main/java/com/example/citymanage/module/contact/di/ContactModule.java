/*
 * Dagger module for the contact list screen. It exposes the view passed at construction, one
 * shared item list, an adapter built on that list, and ContactModel as the Model. All bindings are
 * @ActivityScope, so within one component they resolve to single instances.
 */
package com.example.citymanage.module.contact.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.contact.adapter.ContactAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class ContactModule {
    private ContactContract.View view;

    /**
     * 构建ContactModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContactModule(ContactContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContactContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<MultiItemEntity> provideList() {
        // Starts empty; because it is activity-scoped, the adapter and any other consumer of this
        // list share the same instance.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ContactAdapter provideAdapter(List<MultiItemEntity> list) {
        // The adapter is built on the scoped list, so changes made to that list are changes to the
        // adapter's data.
        return new ContactAdapter(list);
    }

    @ActivityScope
    @Provides
    ContactContract.Model provideModel(ContactModel model) {
        // Binds the concrete ContactModel to the Model interface.
        return model;
    }
}
