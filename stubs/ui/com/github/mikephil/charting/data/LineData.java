/* Stand-in for MPAndroidChart 3.1's LineData, written from this app's calls. */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
