/*
 * Holds per-line drawing options that LineGraphView reads field by field each time it draws. The
 * setters only store values and never trigger a redraw themselves.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.chart.engine.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * How one value line is drawn: its colour and width, dots and value texts at the points, and the
 * borders whose areas are filled.
 */
public class ChartStyle {
    int color;
    /**
     * Defaults to 1. LineGraphView also derives the dot radius from it, at 1.5 times the width.
     */
    float lineWidth = 1;
    boolean showPoints = true, showValues = true;
    /**
     * LineGraphView fills every border's area in list order before the line, so later borders
     * paint over earlier ones and the line stays on top.
     */
    final List<ChartBorder> borders = new ArrayList<>();

    /**
     * An area between the line and the plot's bounds, filled in its colour.
     */
    public static class ChartBorder {
        /**
         * BOUNDS_ALL fills from every point of the line down to the bottom bound.
         */
        public enum BOUNDS { BOUNDS_ALL }

        final BOUNDS bounds;
        int color;

        public ChartBorder(BOUNDS bounds) {
            this.bounds = bounds;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    public void addBorder(ChartBorder border) {
        borders.add(border);
    }

    public void setShowPoints(boolean show) {
        showPoints = show;
    }

    public void setShowValues(boolean show) {
        showValues = show;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }
}
