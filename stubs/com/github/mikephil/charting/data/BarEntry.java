// Stand-in for MPAndroidChart's BarEntry: one bar of stacked values at x.
package com.github.mikephil.charting.data;

public class BarEntry {
    public final float[] values;
    public final float x;

    public BarEntry(float[] values, float x) {
        this.values = values;
        this.x = x;
    }
}
