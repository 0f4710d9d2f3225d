// Stand-in for MPAndroidChart's BarData, under its decompiled name.
package b2;

import java.util.List;

public class a_2 extends f_2 {
    /** Bar width in x units. */
    public float j = 0.85f;

    public a_2(List<g_2> dataSets) {
        super(dataSets);
    }
}
