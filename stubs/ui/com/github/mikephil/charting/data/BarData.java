/* Stand-in for MPAndroidChart 3.1's BarData, written from this app's calls. */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    /** Bar width is styling; not drawn. */
    public void setBarWidth(float width) {
    }
}
