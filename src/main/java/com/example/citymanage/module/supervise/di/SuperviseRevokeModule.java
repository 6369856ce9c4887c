/*
 * Supplies the revoke screen's view, which is handed in when the module is built, and binds the
 * model interface to SuperviseRevokeModel. Both bindings are activity scoped.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SuperviseRevokeModule {
    private SuperviseRevokeContract.View view;

    public SuperviseRevokeModule(SuperviseRevokeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuperviseRevokeContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SuperviseRevokeContract.Model provideModel(SuperviseRevokeModel model) {
        return model;
    }

}
