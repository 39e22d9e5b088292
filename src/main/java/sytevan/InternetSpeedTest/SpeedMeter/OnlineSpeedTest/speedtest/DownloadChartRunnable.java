/*
 * All behaviour comes from ChartRedrawRunnable, including the copy of the values taken when this
 * object is built.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import android.widget.LinearLayout;

import java.util.List;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.chart.engine.renderer.ChartView;

/**
 * Redraws the download chart from its values.
 */
class DownloadChartRunnable extends ChartRedrawRunnable {
    DownloadChartRunnable(SpeedTestRunnable test, List<Double> values, ChartView chart, LinearLayout layout) {
        super(values, chart, layout);
    }
}
