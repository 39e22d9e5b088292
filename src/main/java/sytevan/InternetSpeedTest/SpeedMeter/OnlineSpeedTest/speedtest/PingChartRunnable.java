/*
 * All behaviour comes from ChartRedrawRunnable, including the copy of the ping values taken when
 * this object is built.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import android.widget.LinearLayout;

import java.util.List;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.chart.engine.renderer.ChartView;

/**
 * Redraws the ping chart from its values.
 */
class PingChartRunnable extends ChartRedrawRunnable {
    PingChartRunnable(SpeedTestRunnable test, List<Double> values, ChartView chart, LinearLayout layout) {
        super(values, chart, layout);
    }
}
