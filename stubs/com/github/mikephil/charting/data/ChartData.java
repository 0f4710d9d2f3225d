// Stand-in for MPAndroidChart's ChartData: the data sets of a chart and the range of their stacked
// values.
package com.github.mikephil.charting.data;

import java.util.List;

public class ChartData {
    public List<DataSet> dataSets;
    public float yMin;
    public float yMax;

    public ChartData(List<DataSet> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    /** Recomputes the range after the data sets changed. */
    public void notifyDataChanged() {
        // Unlike the library, the range always includes zero: sums 2 and 5 give 0 to 5.
        yMin = 0;
        yMax = 0;
        for (DataSet set : dataSets) {
            for (BarEntry entry : set.entries) {
                float sum = 0;
                for (float value : entry.values) {
                    sum += value;
                }
                yMin = Math.min(yMin, sum);
                yMax = Math.max(yMax, sum);
            }
        }
    }

    public int getDataSetCount() {
        return dataSets.size();
    }
}
