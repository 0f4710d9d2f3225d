// Stand-in for MPAndroidChart's AxisBase: the settings of one axis.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    /**
     * Unlike the library's setLabelCount, nothing clamps this to 2 through 25.
     */
    public int labelCount = 6;
    /** Granularity, and whether it applies. */
    public float granularity = 1.0F;
    public boolean granularityEnabled;
    /** Whether the label count is forced. */
    public boolean forceLabels;
    public boolean drawGridLines = true;
    public boolean drawLabels = true;
    /** Whether the minimum is set by hand; the maximum, the minimum and the range. */
    public boolean customAxisMin;
    public float axisMaximum;
    public float axisMinimum;
    public float axisRange;
}
