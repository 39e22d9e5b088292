/*
 * Builds both links from the running package name at click time, so they always point at whichever
 * app id this build has.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store app, or the store's web page for the same id when no store
 * app handles market links.
 */
class RateClickListener implements View.OnClickListener {
    final FirstActivity activity;

    RateClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String id = this.activity.getPackageName();
        try {
            // The market scheme needs an installed store app. When nothing handles it,
            // startActivity throws ActivityNotFoundException and the catch opens the same id on
            // the web store page instead.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
