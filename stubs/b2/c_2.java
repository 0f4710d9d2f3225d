// Stand-in for MPAndroidChart's BarEntry, under its decompiled name: one bar of stacked values at x.
package b2;

public class c_2 {
    public final float[] values;
    public final float x;

    public c_2(float[] values, float x) {
        this.values = values;
        this.x = x;
    }
}
