/*
 * Sets rangeMode to 0 when it is 1 and to 1 otherwise, then applies it through showRange right
 * away. The chart re-trims and redraws without waiting for the next once-a-second refresh.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.view.View;

/**
 * Click on the range control: flips between the last minute and the last 30 minutes.
 */
class LiveChartRangeListener implements View.OnClickListener {
    final LiveChartActivity chartActivity;

    LiveChartRangeListener(LiveChartActivity activity) {
        this.chartActivity = activity;
    }

    @Override
    public void onClick(View view) {
        this.chartActivity.rangeMode = this.chartActivity.rangeMode == 0 ? 1 : 0;
        this.chartActivity.showRange();
    }
}
