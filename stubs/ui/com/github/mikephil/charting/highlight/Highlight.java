/* Stand-in for MPAndroidChart 3.1's Highlight, written from this app's calls. */
package com.github.mikephil.charting.highlight;

/** A selected value: its x, data set and (for stacked bars) stack part. */
public class Highlight {

    private final float x;
    private final int dataSetIndex;
    private final int stackIndex;

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getStackIndex() {
        return stackIndex;
    }
}
