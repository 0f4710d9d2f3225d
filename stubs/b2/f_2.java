// Stand-in for MPAndroidChart's ChartData, under its decompiled name: the data sets of a chart and
// the range of their stacked values.
package b2;

import java.util.List;

public class f_2 {
    public List<g_2> i;
    public float yMin;
    public float yMax;

    public f_2(List<g_2> dataSets) {
        this.i = dataSets;
        a();
    }

    /** Recomputes the range after the data sets changed. */
    public void a() {
        yMin = 0;
        yMax = 0;
        for (g_2 set : i) {
            for (c_2 entry : set.entries) {
                float sum = 0;
                for (float value : entry.values) {
                    sum += value;
                }
                yMin = Math.min(yMin, sum);
                yMax = Math.max(yMax, sum);
            }
        }
    }

    public int c() {
        return i.size();
    }
}
