/*
 * Clears the ping, download and upload chart layouts. Running it after a redraw runnable would
 * also remove that chart.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import android.widget.LinearLayout;

/**
 * Empties the three chart layouts for the new run.
 */
class ChartSetupRunnable implements Runnable {
    final LinearLayout[] layouts;

    ChartSetupRunnable(SpeedTestRunnable test, LinearLayout ping, LinearLayout download, LinearLayout upload) {
        layouts = new LinearLayout[]{ping, download, upload};
    }

    @Override
    public void run() {
        for (LinearLayout layout : layouts) layout.removeAllViews();
    }
}
