/*
 * Supplies the notice list bindings: the view given at construction, an empty list, an adapter
 * built on that list, and MessageNoticeModel exposed as the Contract model.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.message.adapter.MessageFragmentAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class MessageNoticeModule {
    private MessageNoticeContract.View view;

    /**
     * 构建MessageNoticeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MessageNoticeModule(MessageNoticeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageNoticeContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<NoticeEntity.NoticesBean> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    MessageFragmentAdapter provideAdapter(List<NoticeEntity.NoticesBean> list){
        return new MessageFragmentAdapter(list);
    }
    @ActivityScope
    @Provides
    MessageNoticeContract.Model provideModel(MessageNoticeModel model) {
        return model;
    }
}
