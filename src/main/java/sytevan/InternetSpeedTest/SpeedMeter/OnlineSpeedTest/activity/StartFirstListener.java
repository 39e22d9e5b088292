/*
 * Click handler that opens FirstActivity and then, only if the start screen reports a network
 * connection, shows its interstitial ad when one has loaded.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Intent;
import android.view.View;

class StartFirstListener implements View.OnClickListener {
    final StartActivity activity;

    StartFirstListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, FirstActivity.class));
        if (!this.activity.isNetworkConnected()) {
            return;
        }
        // An exception from the ad calls is logged and dropped; FirstActivity has already been
        // started by then.
        try {
            if (this.activity.interstitialAd.isLoaded()) {
                this.activity.interstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
