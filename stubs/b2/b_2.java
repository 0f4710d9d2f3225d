// Stand-in for MPAndroidChart's BarDataSet, under its decompiled name.
package b2;

import java.util.List;

public class b_2 extends g_2 {
    public b_2(List<c_2> entries) {
        super(entries);
    }
}
