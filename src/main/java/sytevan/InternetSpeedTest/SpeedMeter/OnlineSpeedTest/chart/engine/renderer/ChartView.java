/*
 * A settings holder that LineGraphView reads on every draw. Setters only store a value, so a view
 * already on screen shows a change only on its next redraw.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.chart.engine.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one chart. LineGraphView draws a value list with them.
 */
public class ChartView {
    /**
     * Label counts include both ends: 5 labels split an axis into 4 equal steps. marginsColor
     * fills everything outside the plot rectangle.
     */
    int xLabelCount = 5, yLabelCount = 5, marginsColor;
    boolean showGrid = true, panX, panY;
    /**
     * Kept for the callers only: a style has no title, so a legend would show nothing.
     */
    boolean showLegend;
    /**
     * Each style draws the same value list again with its own look.
     */
    final List<ChartStyle> styles = new ArrayList<>();

    public void setXLabelCount(int count) {
        xLabelCount = count;
    }

    public void setYLabelCount(int count) {
        yLabelCount = count;
    }

    public void setShowGrid(boolean show) {
        showGrid = show;
    }

    public void setPanEnabled(boolean x, boolean y) {
        panX = x;
        panY = y;
    }

    public void setShowLegend(boolean show) {
        showLegend = show;
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public void addStyle(ChartStyle style) {
        styles.add(style);
    }
}
