/* Stand-in for MPAndroidChart 3.1's BarChart, written from this app's calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored in this stub; MPAndroidChart highlights the whole stacked bar when enabled.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }
}
