/*
 * Click handler that calls the privacy policy activity's onBackPressed when its view is clicked,
 * with the same effect as PrivacyBackListener.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.view.View;

class PrivacyNavListener implements View.OnClickListener {
    final PrivacyPolicyActivity activity;

    PrivacyNavListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
