/*
 * calculateSpeed is called in the constructor, so the value shown is the one at creation, not at
 * the moment the runnable runs.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks.DownloadTest;

/**
 * Shows the running download Mbps and turns the needle to it.
 */
class DownloadProgressRunnable extends ShowValueRunnable {
    DownloadProgressRunnable(SpeedTestRunnable test, DownloadTest task) {
        super(test, test.downloadText, task.calculateSpeed());
    }
}
