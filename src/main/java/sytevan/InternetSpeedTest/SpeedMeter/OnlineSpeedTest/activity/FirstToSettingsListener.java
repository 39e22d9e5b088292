/*
 * Click handler that opens SettingsActivity from the given FirstActivity; the first screen is not
 * finished, so back returns to it.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Intent;
import android.view.View;

class FirstToSettingsListener implements View.OnClickListener {
    final FirstActivity activity;

    FirstToSettingsListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, SettingsActivity.class);
        this.activity.startActivity(intent);
    }
}
