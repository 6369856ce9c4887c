/* Stand-in for MPAndroidChart 3.1's ComponentBase, written from this app's calls. */
package com.github.mikephil.charting.components;

/** A drawn part of a chart (axis, legend, description); the stand-in draws none of them. */
public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }
}
