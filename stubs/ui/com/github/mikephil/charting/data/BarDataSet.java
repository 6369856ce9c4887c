/* Stand-in for MPAndroidChart 3.1's BarDataSet, written from this app's calls. */
package com.github.mikephil.charting.data;

import java.util.List;

/** Entries of one bar series. Stack labels are legend text, which is not drawn. */
public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setStackLabels(String[] labels) {
    }
}
