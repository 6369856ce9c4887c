/*
 * Supplies the supervise screen's bindings: the view passed to the constructor, one empty list, an
 * adapter built over that list, and MessageSuperviseModel as the Model. Because the list and the
 * adapter share ActivityScope, the adapter wraps the same list the presenter is given. The
 * presenter can then fill that list and only notify the adapter.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.module.message.adapter.MessageSuperviseFragmentAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MessageSuperviseModule {
    private MessageSuperviseContract.View view;

    /**
     * 构建MessageSuperviseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageSuperviseModule(MessageSuperviseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageSuperviseContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<SuperviseEntity.SupervisesBean> provideList() {
        // The list must stay mutable, because the presenter calls clear and addAll on it.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    MessageSuperviseFragmentAdapter provideAdapter(List<SuperviseEntity.SupervisesBean> list) {
        return new MessageSuperviseFragmentAdapter(list);
    }

    @ActivityScope
    @Provides
    MessageSuperviseContract.Model provideModel(MessageSuperviseModel model) {
        return model;
    }


}
