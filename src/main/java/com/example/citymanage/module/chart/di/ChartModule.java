/*
 * Binds the chart Model interface to ChartModel for the chart component's graph.
 */
package com.example.citymanage.module.chart.di;

import dagger.Binds;

@dagger.Module
public abstract class ChartModule {
    @Binds
    abstract ChartContract.Model bindModel(ChartModel model);
}
