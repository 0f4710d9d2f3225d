// Stand-in for MPAndroidChart's IDataSet: the type of one data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
}
