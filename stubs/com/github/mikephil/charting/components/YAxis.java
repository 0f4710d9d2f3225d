// Stand-in for MPAndroidChart's YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** Label position: 0 outside the chart, 1 inside. */
    public int position;
}
