/*
 * Turns a chart axis position into a label taken from one of the chart activity's two label
 * arrays, choosing the array by its rangeMode.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class ChartLabelFormatter implements IAxisValueFormatter {
    final LiveChartActivity chartActivity;

    ChartLabelFormatter(LiveChartActivity activity) {
        this.chartActivity = activity;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // A nonzero rangeMode steps one label per 6 axis units, so 13 gives index ceil(13 / 6) =
        // 3; mode 0 steps one label per 180 units.
        if (this.chartActivity.rangeMode != 0) {
            return this.chartActivity.shortRangeLabels[(int) Math.ceil(value / 6.0f)];
        }
        return this.chartActivity.longRangeLabels[(int) Math.ceil(value / 180.0f)];
    }
}
