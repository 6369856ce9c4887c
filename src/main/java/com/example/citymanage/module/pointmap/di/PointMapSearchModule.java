/*
 * Dagger module for the search screen. It supplies one activity-scoped result list, an adapter
 * built over that list, and binds the model interface to PointMapSearchModel.
 */
package com.example.citymanage.module.pointmap.di;

import com.example.citymanage.app.data.entity.PointMapEntity;
import com.example.citymanage.module.pointmap.adapter.PointMapSearchAllAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class PointMapSearchModule {
    //使用@Binds将接口和实现类绑定,或者使用@Provides构建对象实例
    @ActivityScope
    @Provides
    static List<PointMapEntity> provideListAll() {
        // Starts empty; the presenter clears and fills it as query results arrive.
        return new ArrayList<>();
    }
    @ActivityScope
    @Provides
    static PointMapSearchAllAdapter provideAllAdapter(List<PointMapEntity> list) {
        // Because both bindings are activity-scoped, this receives the same list object that is
        // injected into the presenter as mAllList.
        return new PointMapSearchAllAdapter(list);
    }

    /**
     * PointMapSearchModel is built through its own factory; this makes it the Contract.Model that
     * the presenter receives.
     */
    @Binds
    abstract PointMapSearchContract.Model bindModel(PointMapSearchModel model);

}
