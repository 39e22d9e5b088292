/*
 * Only re-enables the start button; it touches a view, so it runs on the main thread.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

/**
 * Gives the button back, so that the test can run again.
 */
class TestFinishedRunnable implements Runnable {
    final SpeedTestRunnable test;

    TestFinishedRunnable(SpeedTestRunnable test) {
        this.test = test;
    }

    @Override
    public void run() {
        test.owner.button.setEnabled(true);
    }
}
