/*
 * Click handler that opens LiveChartActivity from the given FirstActivity; the first screen is not
 * finished, so back returns to it.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Intent;
import android.view.View;

class FirstToLiveChartListener implements View.OnClickListener {
    final FirstActivity activity;

    FirstToLiveChartListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, LiveChartActivity.class);
        this.activity.startActivity(intent);
    }
}
