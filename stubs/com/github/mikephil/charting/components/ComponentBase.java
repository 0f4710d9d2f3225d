// Stand-in for MPAndroidChart's ComponentBase: a part of the chart (description, legend, axis) that
// can be switched off.
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean enabled = true;
}
