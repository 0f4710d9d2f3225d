// Stand-in for MPAndroidChart's BarChart, which is a renderer: a plain View that keeps the data and
// the settings it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;

public class BarChart extends View {
    /** What the chart draws from. */
    public static final class Renderer {
        public ChartData data;
    }

    public BarData data;
    /** Whether a tap highlights values. */
    public boolean highlightPerTapEnabled = true;
    /** The highlighted values. */
    public Object indicesToHighlight;
    public final Renderer renderer = new Renderer();

    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawGridBackground;
    private boolean scaleEnabled = true;
    private boolean drawMarkers = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        renderer.data = data;
        indicesToHighlight = null;
        notifyDataSetChanged();
    }

    /** Takes in changed data: the left axis spans its values unless its minimum is set by hand. */
    public void notifyDataSetChanged() {
        if (data == null) {
            return;
        }
        // Only the left axis is updated here; MPAndroidChart also recomputes the right axis, the x
        // axis and the legend.
        data.notifyDataChanged();
        // Takes the data maximum even when a maximum was set by hand, and adds no padding.
        // MPAndroidChart's YAxis keeps a maximum set by hand and adds spaceTop and spaceBottom as
        // percentages of the range.
        axisLeft.axisMaximum = data.yMax;
        if (!axisLeft.customAxisMin) {
            axisLeft.axisMinimum = data.yMin;
        }
        axisLeft.axisRange = Math.abs(axisLeft.axisMaximum - axisLeft.axisMinimum);
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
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
