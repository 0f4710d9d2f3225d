// Stand-in for MPAndroidChart's ComponentBase, under its decompiled name: a part of the chart
// (description, legend, axis) that can be switched off.
package a2;

public class b_2 {
    public boolean a = true;
}
