// Stand-in for MPAndroidChart's BarData.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData {
    /** Bar width in x units. */
    public float barWidth = 0.85f;

    public BarData(List<DataSet> dataSets) {
        super(dataSets);
    }
}
