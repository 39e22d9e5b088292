/*
 * Click handler that opens PrivacyPolicyActivity from the settings screen, which stays on the back
 * stack so back returns to it.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Intent;
import android.view.View;

class SettingsPrivacyListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsPrivacyListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, PrivacyPolicyActivity.class);
        this.activity.startActivity(intent);
    }
}
