/*
 * Click handler that opens PrivacyPolicyActivity from the start screen, which stays on the back
 * stack so back returns to it.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Intent;
import android.view.View;

class StartPrivacyListener implements View.OnClickListener {
    final StartActivity activity;

    StartPrivacyListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, PrivacyPolicyActivity.class);
        this.activity.startActivity(intent);
    }
}
