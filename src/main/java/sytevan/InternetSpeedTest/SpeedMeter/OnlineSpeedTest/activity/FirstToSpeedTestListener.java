/*
 * Click handler that opens SpeedTestActivity, which lives in the speedtest package, from the given
 * FirstActivity; the first screen is not finished, so back returns to it.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Intent;
import android.view.View;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.SpeedTestActivity;

class FirstToSpeedTestListener implements View.OnClickListener {
    final FirstActivity activity;

    FirstToSpeedTestListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, SpeedTestActivity.class);
        this.activity.startActivity(intent);
    }
}
