// Stand-in for MPAndroidChart's BarChart, which is a renderer: a plain View that keeps the data and
// the settings it is given and draws nothing. Field and method names are the decompiled ones.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import a2.b_2;
import a2.g_2;
import a2.h_2;
import b2.a_2;
import b2.f_2;

public class BarChart extends View {
    /** What the chart draws from; d is the data. */
    public static final class Renderer {
        public f_2 d;
    }

    public a_2 d;
    /** Whether a tap highlights values. */
    public boolean z = true;
    /** The highlighted values. */
    public Object A;
    public final Renderer o = new Renderer();

    private final b_2 description = new b_2();
    private final b_2 legend = new b_2();
    private final g_2 xAxis = new g_2();
    private final h_2 axisLeft = new h_2();
    private final h_2 axisRight = new h_2();
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawGridBackground;
    private boolean scaleEnabled = true;
    private boolean drawMarkers = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a_2 getData() {
        return d;
    }

    public void setData(a_2 data) {
        d = data;
        o.d = data;
        A = null;
        d();
    }

    /** Takes in changed data: the left axis spans its values unless its minimum is set by hand. */
    public void d() {
        if (d == null) {
            return;
        }
        d.a();
        axisLeft.z = d.yMax;
        if (!axisLeft.y) {
            axisLeft.A = d.yMin;
        }
        axisLeft.B = Math.abs(axisLeft.z - axisLeft.A);
    }

    public b_2 getDescription() {
        return description;
    }

    public b_2 getLegend() {
        return legend;
    }

    public g_2 getXAxis() {
        return xAxis;
    }

    public h_2 getAxisLeft() {
        return axisLeft;
    }

    public h_2 getAxisRight() {
        return axisRight;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }
}
