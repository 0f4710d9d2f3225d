// Stand-in for MPAndroidChart's AxisBase, under its decompiled name: the settings of one axis.
package a2;

public class a_2 extends b_2 {
    /** Label count. */
    public int n = 6;
    /** Granularity, and whether it applies. */
    public float o = 1.0F;
    public boolean p;
    /** Whether the label count is forced. */
    public boolean q;
    /** Whether grid lines are drawn. */
    public boolean r = true;
    /** Whether labels are drawn. */
    public boolean t = true;
    /** Whether the minimum is set by hand; the maximum, the minimum and the range. */
    public boolean y;
    public float z;
    public float A;
    public float B;
}
