/*
 * Tells Dagger to supply a PointMapModel wherever PointMapContract.Model is requested.
 */
package com.example.citymanage.module.pointmap.di;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PointMapModule {

    @Binds
    abstract PointMapContract.Model bindModel(PointMapModel model);
}
