/*
 * Supplies the receive screen's objects: the view it was built with, one list, an adapter built on
 * that list, and the model. Each binding is activity-scoped.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.notice.adapter.ReceiveFragmentAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ReceiveModule {
    private ReceiveContract.View view;

    /**
     * 构建ReceiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReceiveModule(ReceiveContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReceiveContract.View provideView() {
        return this.view;
    }

    /**
     * Scoped, so the presenter and the adapter get the same list; when the presenter changes it
     * and calls notifyDataSetChanged, the adapter shows the change.
     */
    @ActivityScope
    @Provides
    List<NoticeEntity.NoticesBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ReceiveFragmentAdapter provideAdapter(List<NoticeEntity.NoticesBean> list) {
        return new ReceiveFragmentAdapter(list);
    }

    /**
     * Binds the contract's Model to ReceiveModel, so Dagger builds ReceiveModel through its
     * injectable constructor.
     */
    @ActivityScope
    @Provides
    ReceiveContract.Model provideModel(ReceiveModel model) {
        return model;
    }
}
