// Stand-in for MPAndroidChart's DataSet: the entries and the drawing settings of one data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet implements IDataSet {
    public final List<BarEntry> entries;
    /** Colours, one for each stacked value. */
    public List<Integer> colors;
    public boolean drawValues = true;
    public boolean highlightEnabled = true;
    public boolean drawIcons = true;
    /** Text size of the values, in pixels. */
    public float valueTextSize;

    protected DataSet(List<BarEntry> entries) {
        this.entries = entries;
    }
}
