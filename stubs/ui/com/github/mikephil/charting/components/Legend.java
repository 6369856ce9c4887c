/* Stand-in for MPAndroidChart 3.1's Legend, written from this app's calls. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public void setForm(LegendForm shape) {
    }

    public enum LegendForm {
        EMPTY, SQUARE
    }
}
