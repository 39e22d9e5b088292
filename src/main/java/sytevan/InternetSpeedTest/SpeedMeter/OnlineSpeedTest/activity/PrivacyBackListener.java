/*
 * Click handler that passes a view click to the privacy policy activity's onBackPressed, so it
 * acts like the back key.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.view.View;

class PrivacyBackListener implements View.OnClickListener {
    final PrivacyPolicyActivity activity;

    PrivacyBackListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
