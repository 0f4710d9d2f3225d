// Stand-in for MPAndroidChart's YAxis, under its decompiled name.
package a2;

public class h_2 extends a_2 {
    /** Label position: 0 outside the chart, 1 inside. */
    public int G;
}
