/*
 * Supplies the detail screen's bindings: the view handed in through the constructor, an empty
 * reply list, and the concrete NoticeDetailModel exposed as the contract's Model. All three are
 * ActivityScope, so one component shares one list and one model.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeDetailEntity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class NoticeDetailModule {
    private NoticeDetailContract.View view;

    /**
     * 构建 NoticeDetailModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类
     *
     * @param view
     */
    public NoticeDetailModule(NoticeDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoticeDetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<NoticeDetailEntity.ReplayInfoBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    NoticeDetailContract.Model provideModel(NoticeDetailModel model) {
        return model;
    }
}
