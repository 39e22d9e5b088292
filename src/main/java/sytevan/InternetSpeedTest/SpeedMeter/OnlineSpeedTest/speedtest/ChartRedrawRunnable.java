/*
 * Each run replaces the layout's child with a new LineGraphView, so pan offsets from the old view
 * are not kept. run touches views, so it must be executed on the main thread.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.chart.engine.renderer.ChartView;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.chart.engine.renderer.LineGraphView;

/**
 * Puts a new chart of the values into the layout in place of the old one. The values are copied
 * at construction, on the test thread, which goes on adding to its list.
 */
class ChartRedrawRunnable implements Runnable {
    final List<Double> values;
    final ChartView chart;
    final LinearLayout layout;

    ChartRedrawRunnable(List<Double> values, ChartView chart, LinearLayout layout) {
        // A snapshot: the chart shows the list as it was when this runnable was built, and later
        // values need a new runnable.
        this.values = new ArrayList<>(values);
        this.chart = chart;
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.removeAllViews();
        // MATCH_PARENT in both directions makes the graph fill the whole layout.
        layout.addView(new LineGraphView(layout.getContext(), chart, values),
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }
}
