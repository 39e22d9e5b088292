/*
 * Drives LiveChartActivity's refresh by hand with faked traffic counters and checks the plotted
 * points, the speed texts and the axis labels in both ranges. The expected speeds are the counter
 * growth between two calls divided by 1024, with no elapsed time in the sum.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTrafficStats;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;

@RunWith(RobolectricTestRunner.class)
public class LiveChartActivityTest {

    @Test
    public void refreshPlotsTrafficGrowthAsSpeed() {
        // Set before setup, so the activity's first reading starts from these totals.
        ShadowTrafficStats.setTotalRxBytes(900_000_000);
        ShadowTrafficStats.setTotalTxBytes(300_000_000);
        ActivityController<LiveChartActivity> controller =
                Robolectric.buildActivity(LiveChartActivity.class).setup();
        LiveChartActivity activity = controller.get();
        LineChart chart = activity.findViewById(R.id.live_chart);
        activity.refreshChart();
        // The counters since boot are not a speed: the first point is 0
        assertEquals(0f, chart.download.get(0).y, 0f);
        // 5120 and 1536 more bytes give 5120 / 1024 = 5 and 1536 / 1024 = 1.5 KB/s.
        ShadowTrafficStats.setTotalRxBytes(900_000_000 + 5120);
        ShadowTrafficStats.setTotalTxBytes(300_000_000 + 1536);
        activity.refreshChart();
        int last = chart.download.size() - 1;
        assertEquals(5f, chart.download.get(last).y, 0f);
        assertEquals(1.5f, chart.upload.get(last).y, 0f);
        assertEquals("5 KB/s", ((TextView) activity.findViewById(R.id.download_speed)).getText().toString());
        assertEquals("1.5 KB/s", ((TextView) activity.findViewById(R.id.upload_speed)).getText().toString());
        // Past a minute the window slides, x staying within the short labels
        for (int i = 0; i < 70; i++) {
            activity.refreshChart();
        }
        assertEquals(0f, chart.download.get(0).x, 0f);
        assertEquals(60f, chart.upload.get(chart.upload.size() - 1).x, 0f);
        controller.pause();
    }

    @Test
    public void rangeControlSwitchesLabels() {
        ActivityController<LiveChartActivity> controller =
                Robolectric.buildActivity(LiveChartActivity.class).setup();
        LiveChartActivity activity = controller.get();
        AxisBase axis = ((LineChart) activity.findViewById(R.id.live_chart)).xAxis;
        // Labels depend on the range, and these pairs pin the first range's output for the given x
        // values.
        assertEquals("12 s", axis.formatter.getFormattedValue(7f, axis));
        assertEquals("60 s", axis.formatter.getFormattedValue(60f, axis));
        // The switch flips the range; the axis object stays the same, and its formatter is read
        // again for each check.
        activity.findViewById(R.id.range_switch).performClick();
        assertEquals("3 min", axis.formatter.getFormattedValue(180f, axis));
        assertEquals("30 min", axis.formatter.getFormattedValue(1800f, axis));
        // A second click brings back the first labels.
        activity.findViewById(R.id.range_switch).performClick();
        assertEquals("12 s", axis.formatter.getFormattedValue(7f, axis));
        controller.pause();
    }
}
