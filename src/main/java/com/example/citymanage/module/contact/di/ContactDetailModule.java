/*
 * Dagger module for the detail screen. It holds the view passed in at construction and exposes it,
 * together with ContactDetailModel as the contract's Model, to the activity-scoped graph.
 */
package com.example.citymanage.module.contact.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactDetailModule {
    private ContactDetailContract.View view;

    /**
     * 构建ContactDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContactDetailModule(ContactDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContactDetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ContactDetailContract.Model provideModel(ContactDetailModel model) {
        // Binds the concrete ContactDetailModel to the Model interface that the presenter asks
        // for.
        return model;
    }
}
