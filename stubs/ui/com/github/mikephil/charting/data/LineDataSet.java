/* Stand-in for MPAndroidChart 3.1's LineDataSet, written from this app's calls. */
package com.github.mikephil.charting.data;

import java.util.List;

/** Entries of one line. Line styling is accepted but not drawn. */
public class LineDataSet extends DataSet<Entry> {

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setLineWidth(float width) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setMode(Mode mode) {
    }

    public enum Mode {
        LINEAR
    }
}
