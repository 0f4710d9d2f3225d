// Stand-in for MPAndroidChart's bar data set base, under its decompiled name: the entries and the
// drawing settings of one data set.
package b2;

import java.util.List;

public abstract class g_2 implements f2.b_2 {
    public final List<c_2> entries;
    /** Colours, one for each stacked value. */
    public List<Integer> a;
    /** Whether values are drawn. */
    public boolean e = true;
    /** Whether the set can be highlighted. */
    public boolean j = true;
    /** Whether icons are drawn. */
    public boolean k = true;
    /** Text size of the values, in pixels. */
    public float m;

    protected g_2(List<c_2> entries) {
        this.entries = entries;
    }
}
