/* Stand-in for MPAndroidChart 3.1's XAxis, written from this app's calls. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public void setPosition(XAxisPosition position) {
    }

    public void setLabelRotationAngle(float angle) {
    }

    public enum XAxisPosition {
        TOP, BOTTOM
    }
}
