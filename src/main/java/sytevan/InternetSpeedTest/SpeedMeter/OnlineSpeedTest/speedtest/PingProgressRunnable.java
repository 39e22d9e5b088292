/*
 * Reads the task's latest round trip once, when built, and hands that value to ShowValueRunnable
 * for the ping text.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks.PingTest;

/**
 * Shows the latest round trip in ms while the ping test runs.
 */
class PingProgressRunnable extends ShowValueRunnable {
    PingProgressRunnable(SpeedTestRunnable test, PingTest task) {
        super(test, test.pingText, task.getCurrentPing());
    }
}
