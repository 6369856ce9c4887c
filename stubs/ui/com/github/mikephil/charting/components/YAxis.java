/* Stand-in for MPAndroidChart 3.1's YAxis, written from this app's calls. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
