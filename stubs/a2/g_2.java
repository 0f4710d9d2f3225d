// Stand-in for MPAndroidChart's XAxis, under its decompiled name.
package a2;

public class g_2 extends a_2 {
    /** Label position: 0 top, 1 bottom, 2 both sides, 3 top inside, 4 bottom inside. */
    public int D;
}
