/*
 * Builds the message from the running package name, so the shared link follows the app id without
 * a fixed value.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Intent;
import android.view.View;

/**
 * Shares a line with this app's store link as plain text, through the system chooser.
 */
class ShareClickListener implements View.OnClickListener {
    final FirstActivity activity;

    ShareClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Check your internet speed: https://play.google.com/store/apps/details?id="
                + this.activity.getPackageName());
        // createChooser shows the app picker on every share rather than going straight to a
        // remembered default, with "Share via" as its title.
        this.activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
