/*
 * Click handler that passes a view click to the chart activity's onBackPressed, so it acts like
 * the back key.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.view.View;

class LiveChartBackListener implements View.OnClickListener {
    final LiveChartActivity chartActivity;

    LiveChartBackListener(LiveChartActivity activity) {
        this.chartActivity = activity;
    }

    @Override
    public void onClick(View view) {
        this.chartActivity.onBackPressed();
    }
}
