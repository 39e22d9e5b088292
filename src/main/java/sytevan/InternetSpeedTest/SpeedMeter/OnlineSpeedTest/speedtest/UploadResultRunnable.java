/*
 * Reads getSpeed once, at construction, and shows it in the upload text; the needle moves only if
 * the captured angles differ.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks.UploadTest;

/**
 * Shows the final upload Mbps.
 */
class UploadResultRunnable extends ShowValueRunnable {
    UploadResultRunnable(SpeedTestRunnable test, UploadTest task) {
        super(test, test.uploadText, task.getSpeed());
    }
}
