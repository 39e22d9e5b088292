/*
 * getSpeed is read when this runnable is built, so the shown value is whatever the task reports at
 * that moment.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks.DownloadTest;

/**
 * Shows the final download Mbps.
 */
class DownloadResultRunnable extends ShowValueRunnable {
    DownloadResultRunnable(SpeedTestRunnable test, DownloadTest task) {
        super(test, test.downloadText, task.getSpeed());
    }
}
