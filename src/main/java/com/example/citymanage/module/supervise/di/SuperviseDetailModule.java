/*
 * Supplies the detail screen's activity-scoped objects: the view passed to the constructor, empty
 * backing lists, adapters built on those lists, and the model binding. Within one scoped component
 * each binding yields one instance. The receiver list handed to SuperviseReceiverAdapter is
 * therefore the same list the presenter injects and fills.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailSpAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailTpAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class SuperviseDetailModule {

    /**
     * Set once through the constructor and returned by provideView, so the module must be created
     * with the view before the component is built.
     */
    private SuperviseDetailContract.View view;

    public SuperviseDetailModule(SuperviseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuperviseDetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<SuperviseDetailEntity.ReceiversBean> provideList() {
        List<SuperviseDetailEntity.ReceiversBean> list = new ArrayList<>();
        return list;
    }

    @ActivityScope
    @Provides
    SuperviseReceiverAdapter provideAdapter(List<SuperviseDetailEntity.ReceiversBean> list) {
        return new SuperviseReceiverAdapter(list);
    }


    @ActivityScope
    @Provides
    List<MediaInfo> providePicList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<MediaInfo> provideVidList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SuperviseDetailTpAdapter providePicAdapter(List<MediaInfo> list) {
        return new SuperviseDetailTpAdapter(list);
    }

    @ActivityScope
    @Provides
    SuperviseDetailSpAdapter provideVidAdapter(List<MediaInfo> list) {
        return new SuperviseDetailSpAdapter(list);
    }

    @ActivityScope
    @Provides
    SuperviseDetailContract.Model provideModel(SuperviseDetailModel model) {
        return model;
    }
}
