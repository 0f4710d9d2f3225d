// Stand-in for MPAndroidChart's IDataSet, under its decompiled name: the type of one data set.
package f2;

public interface b_2 {
}
