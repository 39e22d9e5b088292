/*
 * Writes the failure text into the server view and re-enables the start button so the user can tap
 * again; it touches views, so it runs on the main thread.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import android.widget.TextView;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;

/**
 * Says that the server list could not be loaded and gives the button back for a retry.
 */
class ServerTimeoutRunnable implements Runnable {
    final SpeedTestRunnable test;

    ServerTimeoutRunnable(SpeedTestRunnable test) {
        this.test = test;
    }

    @Override
    public void run() {
        ((TextView) test.owner.activity.findViewById(R.id.serverTextView)).setText("The server list could not be loaded. Try again.");
        test.owner.button.setEnabled(true);
    }
}
