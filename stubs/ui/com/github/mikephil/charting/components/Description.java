/* Stand-in for MPAndroidChart 3.1's Description, written from this app's calls. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
