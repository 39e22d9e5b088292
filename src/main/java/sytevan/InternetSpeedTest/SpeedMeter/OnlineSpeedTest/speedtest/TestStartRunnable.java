/*
 * Resets the three result texts to "0" and the server line to a searching message, leaving the
 * needle where it is; it touches views, so it runs on the main thread.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import android.widget.TextView;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;

/**
 * Clears the last results and says that the server is being looked for.
 */
class TestStartRunnable implements Runnable {
    final SpeedTestRunnable test;

    TestStartRunnable(SpeedTestRunnable test) {
        this.test = test;
    }

    @Override
    public void run() {
        test.pingText.setText("0");
        test.downloadText.setText("0");
        test.uploadText.setText("0");
        ((TextView) test.owner.activity.findViewById(R.id.serverTextView)).setText("Finding the nearest server...");
    }
}
