/*
 * Takes the task's average at construction, so what is shown is the average at that moment, not
 * when the runnable runs.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks.PingTest;

/**
 * Shows the average round trip in ms.
 */
class PingResultRunnable extends ShowValueRunnable {
    PingResultRunnable(SpeedTestRunnable test, PingTest task) {
        super(test, test.pingText, task.getPing());
    }
}
