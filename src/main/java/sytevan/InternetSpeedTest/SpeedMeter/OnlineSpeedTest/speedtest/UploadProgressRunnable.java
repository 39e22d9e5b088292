/*
 * Calls calculateSpeed when built, on the building thread, and freezes that result;
 * ShowValueRunnable turns the needle when the captured angles differ.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks.UploadTest;

/**
 * Shows the running upload Mbps and turns the needle to it.
 */
class UploadProgressRunnable extends ShowValueRunnable {
    UploadProgressRunnable(SpeedTestRunnable test, UploadTest task) {
        super(test, test.uploadText, task.calculateSpeed());
    }
}
