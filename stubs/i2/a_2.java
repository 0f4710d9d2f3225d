// Stand-in for MPAndroidChart's ColorTemplate, under its decompiled name.
package i2;

public final class a_2 {
    /** No colour. */
    public static final int a = 0;
}
