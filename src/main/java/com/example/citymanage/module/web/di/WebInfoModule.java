/*
 * Binds WebInfoModel as the object Dagger injects wherever WebInfoContract.Model is requested.
 */
package com.example.citymanage.module.web.di;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebInfoModule {
    @Binds
    abstract WebInfoContract.Model bindModel(WebInfoModel model);
}
