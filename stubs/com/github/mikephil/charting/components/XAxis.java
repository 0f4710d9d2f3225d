// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Label position: 0 top, 1 bottom, 2 both sides, 3 top inside, 4 bottom inside. */
    public int position;
}
