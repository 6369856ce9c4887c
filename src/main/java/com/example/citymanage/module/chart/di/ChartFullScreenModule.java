/*
 * Binds the full-screen Model interface to ChartFullScreenModel, so anything asking for the
 * interface gets that class.
 */
package com.example.citymanage.module.chart.di;

import dagger.Binds;

@dagger.Module
public abstract class ChartFullScreenModule {
    @Binds
    abstract ChartFullScreenContract.Model bindModel(ChartFullScreenModel model);
}
