/*
 * Supplies the notice list bindings: the view passed into the constructor, one empty NoticesBean
 * list, an adapter built on that list, and NoticeModel as the contract's Model. All are
 * ActivityScope, so within one component the adapter wraps the same list instance that other
 * injection sites receive.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.notice.adapter.NoticeFragmentAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class NoticeModule {
    private NoticeContract.View view;

    /**
     * 构建 NoticeModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类
     *
     * @param view
     */
    public NoticeModule(NoticeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoticeContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<NoticeEntity.NoticesBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    NoticeFragmentAdapter provideAdapter(List<NoticeEntity.NoticesBean> list) {
        return new NoticeFragmentAdapter(list);
    }

    @ActivityScope
    @Provides
    NoticeContract.Model provideModel(NoticeModel model) {
        return model;
    }
}
