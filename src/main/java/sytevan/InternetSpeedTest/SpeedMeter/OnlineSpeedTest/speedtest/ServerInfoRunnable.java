/*
 * Builds the server line from the loader's detail list and the distance, and writes it to a view,
 * so it runs on the main thread.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import android.widget.TextView;

import java.util.List;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;

/**
 * Shows the chosen server as "sponsor (name, country) [distance km]".
 */
class ServerInfoRunnable implements Runnable {
    final SpeedTestRunnable test;
    final List<String> details;
    final double distanceMetres;

    ServerInfoRunnable(SpeedTestRunnable test, List<String> details, double distanceMetres) {
        this.test = test;
        this.details = details;
        this.distanceMetres = distanceMetres;
    }

    /**
     * Detail indexes 4, 2 and 3 are sponsor, name and country, because the loader drops the URL at
     * server element 0; with a "#.##" format, 12345.6 m becomes 12.3456 km and shows as 12.35.
     */
    @Override
    public void run() {
        ((TextView) test.owner.activity.findViewById(R.id.serverTextView)).setText(details.get(4) + " ("
                + details.get(2) + ", " + details.get(3) + ") [" + test.owner.format.format(distanceMetres / 1000) + " km]");
    }
}
