/*
 * Click handler on the settings screen that flips the stored "notification" preference and sets
 * the switch image to match the new value.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.view.View;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.data.PreferenceHelper;

class NotificationToggleListener implements View.OnClickListener {
    final SettingsActivity activity;

    NotificationToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The stored value decides the new state, not the switch image, so each click sets the
        // image from the preference just written.
        if (PreferenceHelper.getBoolean(this.activity.getApplicationContext(), "notification")) {
            PreferenceHelper.setBoolean(this.activity.getApplicationContext(), "notification", false);
            this.activity.notificationSwitch.setBackgroundResource(R.drawable.iv_switch_off);
        } else {
            PreferenceHelper.setBoolean(this.activity.getApplicationContext(), "notification", true);
            this.activity.notificationSwitch.setBackgroundResource(R.drawable.iv_switch_on);
        }
    }
}
